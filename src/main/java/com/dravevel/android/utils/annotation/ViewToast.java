/*
 * Describes a control's id and order, its regex checks, and the toast texts shown when it is empty
 * or fails a check.
 */
package com.dravevel.android.utils.annotation;

/**
 * Runtime retention keeps the annotation readable through reflection.
 */
@java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.RUNTIME)
public @interface ViewToast {

    //当前控件的id
    int id();

    //当前控件的顺序
    int order();

    //校验正则,可以传递数组
    String[] regex() default {""};

    String method() default "";

    String methodToast() default "";

    //当前控件的内容为空时，所需要的提示内容
    String emptyToast() default "";

    //当前控件所需要校验的正则表达式的失败提示
    String regexToast() default "";
}
