/*
 * Adapter for the travel-log editor list, where each TravelsContentBean is shown as a title,
 * stage, text, image or information row, chosen by flags on the bean. getItemViewType picks a type
 * code, onCreateViewHolder inflates the matching layout and holder subclass, and onBindViewHolder
 * fills the row and sets up its click handlers. Clicking a row's content opens an editor activity
 * for that position, and the per-row add menu opens an editor in add mode. Results come back
 * through the hosting activity's onActivityResult using the REQUEST_* codes. The adapter also
 * keeps a list of deleted beans that had server ids, plus flags for pending updates, for the
 * caller to collect later.
 */
package com.dravevel.android.adapter.guide.strategy;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Animatable;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravevel.android.adapter.RecyclerBaseAdapter;
import com.dravevel.android.entity.guide.travels.TravelsContentBean;
import com.dravevel.android.ui.guide.strategy.AlbumActivity;
import com.dravevel.android.ui.guide.strategy.TravelsAddContentActivity;
import com.dravevel.android.ui.guide.strategy.TravelsAddstageActivity;
import com.dravevel.android.ui.guide.strategy.TravelsChooseTagActivity;
import com.dravevel.android.ui.guide.strategy.TravelsTitleActivity;
import com.dravevel.android.ui.guide.strategy.TravelsUpdateImgActivity;
import com.dravevel.common.wlmq.R;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 旅行日志编写
 */
public class TravelsContentAdapter extends RecyclerBaseAdapter<TravelsContentBean, TravelsContentAdapter.MyHolder> {
    /**
     * Type codes returned by getItemViewType; each one keys viewTypeMap and the holder choice in
     * onCreateViewHolder.
     */
    private static final int TYPE_DEFAULT = 0;//默认布局，可设为添加新数据时候的布局
    private static final int TYPE_TITLE = 1;//标题
    private static final int TYPE_STAGE = 2;//段落
    private static final int TYPE_TEXT = 3;//文字
    private static final int TYPE_IMG = 4;//图片
    private static final int TYPE_INFO = 5;//信息性
    private static final int TYPE_COVER = 6;//封面

    /**
     * Maps each type code to its row layout, filled once in the static block; onCreateViewHolder
     * unboxes this map's value, so every code getItemViewType can return needs an entry here.
     */
    private static final Map<Integer, Integer> viewTypeMap = new HashMap<>();

    /**
     * Holder whose add menu was opened last; it is set in the img_start click handler and reset to
     * null by add.
     */
    private TravelsContentAdapter.MyHolder beforeVHolder = null;//点击其他，动画还原一顺
    /**
     * Set by add when an information bean is inserted; delete does not clear it.
     */
    private boolean hasInfo = false;//添加过信息性标签
    /**
     * Catalog mode turns the list into a read-only index: rows get a numbered prefix, images are
     * replaced by a label, the add menu is hidden and clicks do not open editors.
     */
    public boolean isCatalog = false;//是否是查看目录集合类型
    /**
     * Request codes passed to startActivityForResult, so the host activity can tell which editor
     * returned.
     */
    public static final int REQUEST_TITLE = 1000;//大标题
    public static final int REQUEST_CONTENT = 1001;//文字内容
    public static final int REQUEST_IMAGE = 1002;//图片内容
    public static final int REQUEST_STAGE = 1003;//段落内容
    public static final int REQUEST_UPDATE_IMG = 1004;// 查看或者修改图片信息
    public static final int REQUEST_INFO = 1005;// 标签内容

    /**
     * Beans removed through delete that already had an id, kept until resetDeleteListData.
     */
    private List<TravelsContentBean> deleteList = new ArrayList<>();

    static {
        // TYPE_DEFAULT shares the text layout but is bound as a plain MyHolder, so only the add
        // menu is wired for it.
        viewTypeMap.put(TYPE_TITLE, R.layout.adapter_travelscontent_title);
        viewTypeMap.put(TYPE_STAGE, R.layout.adapter_travelscontent_stage);
        viewTypeMap.put(TYPE_TEXT, R.layout.adapter_travelscontent_text);
        viewTypeMap.put(TYPE_IMG, R.layout.adapter_travelscontent_img);
        viewTypeMap.put(TYPE_INFO, R.layout.adapter_travelscontent_information);
        viewTypeMap.put(TYPE_DEFAULT, R.layout.adapter_travelscontent_text);
        viewTypeMap.put(TYPE_COVER, R.layout.adapter_travelscontent_cover);
    }

    public TravelsContentAdapter(Context context) {
        super(context);
    }

    public void setCatalog(boolean isCatalog) {
        this.isCatalog = isCatalog;
    }

    /**
     * Cover is checked before the other flags, so a cover bean is never shown as an image row; a
     * bean with no flag set falls back to TYPE_DEFAULT.
     */
    @Override
    public int getItemViewType(int position) {
        TravelsContentBean contentBean = list.get(position);
        int viewType = TYPE_DEFAULT;
        if (contentBean.isCoverImage) {
            viewType = TYPE_COVER;
        } else {
            if (contentBean.isTitle()) {
                viewType = TYPE_TITLE;
            } else if (contentBean.isStage()) {
                viewType = TYPE_STAGE;
            } else if (contentBean.isText()) {
                viewType = TYPE_TEXT;
            } else if (contentBean.isImg()) {
                viewType = TYPE_IMG;
            } else if (contentBean.isInformation()) {
                viewType = TYPE_INFO;
            }
        }

        return viewType;
    }

    @Override
    public TravelsContentAdapter.MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Cover rows and default rows both reach the default branch below and get a base MyHolder
        // with no content bindings.
        View view = inflater.inflate(viewTypeMap.get(viewType), parent, false);
        TravelsContentAdapter.MyHolder myHolder;
        switch (viewType) {
            case TYPE_TITLE:
                myHolder = new TitleHoder(view, viewType);
                break;
            case TYPE_STAGE:
                myHolder = new StageHoder(view, viewType);
                break;
            case TYPE_TEXT:
                myHolder = new TextHoder(view, viewType);
                break;
            case TYPE_IMG:
                myHolder = new ImgHoder(view, viewType);
                break;
            case TYPE_INFO:
                myHolder = new InfoHoder(view, viewType);
                break;
            default:
                myHolder = new TravelsContentAdapter.MyHolder(view, viewType);
                break;
        }
        return myHolder;
    }


    /**
     * The holder's stored viewType picks the branch, so each cast below matches the subclass built
     * in onCreateViewHolder.
     */
    @Override
    public void onBindViewHolder(final TravelsContentAdapter.MyHolder holder, final int position) {
        final TravelsContentBean bean = list.get(position);
        switch (holder.viewType) {
            case TYPE_TITLE:
                final TitleHoder titleHoder = (TitleHoder) holder;
                titleHoder.txt_title.setText(bean.getTitle());
                // The "add content" prompt under the title shows only while the title is the sole
                // item (size 1).
                titleHoder.ll_prompt.setVisibility(list.size() > 1 ? View.GONE : View.VISIBLE);
                titleHoder.txt_title.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        start(position, bean, TravelsTitleActivity.class, REQUEST_TITLE);
                    }
                });
                break;
            case TYPE_STAGE:
                StageHoder stageHoder = (StageHoder) holder;
                String stage = "";
                // Catalog rows get a two-digit position prefix: position 3 becomes "03/", position
                // 12 becomes "12/".
                if (isCatalog)
                    stage = position < 10 ? ("0" + position + "/") : (position + "/");
                stageHoder.txt_stage.setText(stage + bean.getStage());
                stageHoder.txt_stage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        start(position, bean, TravelsAddstageActivity.class, REQUEST_STAGE);
                    }
                });
                stageHoder.tv_edit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        start(position, bean, TravelsAddstageActivity.class, REQUEST_STAGE);
                    }
                });
                break;
            case TYPE_TEXT:
                TextHoder textHoder = (TextHoder) holder;
                String txt = "";
                if (isCatalog)
                    txt = position < 10 ? ("0" + position + "/") : (position + "/");
                textHoder.txt_content.setText(txt + bean.getText());
                textHoder.txt_content.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        start(position, bean, TravelsAddContentActivity.class, REQUEST_CONTENT);
                    }
                });
                textHoder.tv_edit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        start(position, bean, TravelsAddContentActivity.class, REQUEST_CONTENT);
                    }
                });
                break;
            case TYPE_IMG:
                ImgHoder imgHoder = (ImgHoder) holder;
                // Both views are reset first because holders are reused; catalog mode then hides
                // the picture and shows a numbered "图片" label.
                imgHoder.txt_code.setVisibility(View.GONE);
                imgHoder.img_pic.setVisibility(View.VISIBLE);
                if (isCatalog) {
                    imgHoder.img_pic.setVisibility(View.GONE);
                    String code;
                    code = position < 10 ? ("0" + position + "/") : (position + "/");
                    imgHoder.txt_code.setVisibility(View.VISIBLE);
                    imgHoder.txt_code.setText(code + "图片");
                }
                String uriStr = bean.getImg();
                if (!uriStr.startsWith("http")) uriStr = "file://" + uriStr;
                // The listener resizes img_pic to the loaded image's own pixel size once the image
                // arrives.
                DraweeController draweeController = Fresco.newDraweeControllerBuilder()
                        .setControllerListener(new ControllerListener(imgHoder.img_pic))
                        .setUri(uriStr)
                        .build();
                imgHoder.img_pic.setController(draweeController);
                imgHoder.img_pic.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        start(position, bean, TravelsUpdateImgActivity.class, REQUEST_UPDATE_IMG);
                    }
                });

                break;
            case TYPE_INFO:
                InfoHoder infoHoder = (InfoHoder) holder;
                infoHoder.txt_info.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        start(position, bean, TravelsChooseTagActivity.class, REQUEST_INFO);
                    }
                });
                break;
        }

        // In edit mode every row, including cover and default rows, gets its add menu wired by
        // holderDoing.
        holder.ll_typeChoose.setVisibility(isCatalog ? View.GONE : View.VISIBLE);

        if (!isCatalog) {
            holder.holderDoing(holder, position, bean);
        }

    }


    /**
     * Opens an editor for an existing item, at most once per click and only in edit mode.
     */
    private void start(int position, TravelsContentBean bean, Class<? extends Activity> clazz, int requestCode) {

        if (!isCatalog) {
            clearAnimation();
            // Clearing all animation flags and refreshing collapses any open add menu before the
            // editor starts.
            notifyDataSetChanged();
            Intent intent = new Intent(context, clazz);
            // ID is the adapter position and TAG_ADD false marks an edit; the editor gets the bean
            // itself under BEAN.
            intent.putExtra("ID", position);
            intent.putExtra("BEAN", bean);
            intent.putExtra("TAG_ADD", false);
            ((Activity) context).startActivityForResult(intent, requestCode);
        }
    }

    /**
     * 弹出动画
     *
     * @param distance
     * @return
     */
    private TranslateAnimation start(float distance) {
        // The view starts shifted right by distance pixels and slides to its laid-out place over
        // 500 ms; with img_start at x=600 and img_text at x=200, ll_add_text starts 400 px to the
        // right.
        TranslateAnimation translateAnimation = new TranslateAnimation(Animation.ABSOLUTE, distance,
                Animation.RELATIVE_TO_SELF, 0.000f, Animation.RELATIVE_TO_SELF,
                0.000f, Animation.RELATIVE_TO_SELF, 0.000f);
        translateAnimation.setDuration(500);
        return translateAnimation;

    }

    /**
     * 清空动画标志，回归动前初始状态
     */
    private void clearAnimation() {
        // Only the flags are cleared; rows already on screen change when they are next bound.
        for (TravelsContentBean b : list) {
            b.isStartAnimation = false;
        }

    }

    /**
     * hasInfo is set from k before the range check, so it is set even when the insert is skipped.
     */
    @Override
    public void add(TravelsContentBean k, int position) {
        if (k.isInformation) {
            hasInfo = true;
        }
        // Positions from 0 to size inclusive are allowed, so size appends; other positions are
        // ignored.
        if (position >= 0 && position <= list.size()) {
            list.add(position, k);
            for (TravelsContentBean b : list) {
                b.isStartAnimation = false;
            }
            beforeVHolder = null;
            notifyDataSetChanged();
        }
    }


    /**
     * Returns the first bean flagged as title, or null when there is none.
     */
    public TravelsContentBean getTilteData() {
        for (TravelsContentBean b : list) {
            if (b.isTitle) {
                return b;
            }
        }
        return null;
    }


    /**
     * Clears the update flag that refreshUpdate and updateToAll set.
     */
    public void resetUpdate() {
        for (TravelsContentBean b : list) {
            b.isupdate = false;
        }
    }

    /**
     * Beans with a non-empty id are marked and kept in deleteList before the base delete runs;
     * beans without an id are only removed.
     */
    @Override
    public void delete(int position) {

        TravelsContentBean b = list.get(position);
        if (!TextUtils.isEmpty(b.getId())) {
            b.isDelete = true;
            deleteList.add(b);
        }
        super.delete(position);
    }


    /**
     * Returns the live list, so resetDeleteListData also empties what a caller got from here.
     */
    public List<TravelsContentBean> getDeleteDatas() {
        return deleteList;
    }

    public void resetDeleteListData() {
        deleteList.clear();
    }

    /**
     * Out-of-range positions are ignored; a valid one marks that bean as updated.
     */
    public void refreshUpdate(int position) {
        int index = position;
        if (index >= 0 && index < list.size()) {
            TravelsContentBean b = get(position);
            b.isupdate = true;
        }
    }

    public void updateToAll() {
        for (TravelsContentBean b : list) {
            b.isupdate = true;
        }

    }

    public boolean hasInfoBean() {
        return hasInfo;
    }


    /**
     * 是否添加了标题以外的数据
     *
     * @return
     */
    public boolean hasOtherData() {
        // True as soon as there is more than one item, for example the title plus one stage.
        if (list.size() > 1) return true;
        else return false;
    }

    /**
     * 是否填写了标题
     *
     * @return
     */
    public boolean hasTitleData() {
        // Only the first title bean counts: the loop breaks there, and the result is true only if
        // its title text is non-empty.
        boolean value = false;
        for (TravelsContentBean c : list) {
            if (!c.isTitle)
                continue;
            else {
                if (!TextUtils.isEmpty(c.getTitle()))
                    value = true;
                break;
            }
        }
        return value;
    }

    /**
     * 基类viewHolder
     */
    public class MyHolder extends RecyclerView.ViewHolder {
        /**
         * Set to the bean whose add menu is open, when this holder becomes beforeVHolder.
         */
        public Object obj;
        /**
         * Type code passed in at creation and read by onBindViewHolder to choose the binding
         * branch.
         */
        private int viewType;
        LinearLayout ll_typeChoose;
        ImageView img_text, img_img, img_duan, img_start;
        LinearLayout ll_add_pic, ll_add_part, ll_add_text;

        public MyHolder(View itemView, int viewType) {
            super(itemView);
            this.viewType = viewType;

            // Views of the add menu shared by all row layouts: img_start opens it, and the three
            // ll_add_* buttons add content after this row.
            ll_typeChoose = (LinearLayout) itemView.findViewById(R.id.ll_typeChoose);
            img_text = (ImageView) itemView.findViewById(R.id.img_text);
            img_img = (ImageView) itemView.findViewById(R.id.img_img);
            img_duan = (ImageView) itemView.findViewById(R.id.img_duan);
            img_start = (ImageView) itemView.findViewById(R.id.img_start);

            ll_add_pic = (LinearLayout) itemView.findViewById(R.id.ll_add_pic);
            ll_add_part = (LinearLayout) itemView.findViewById(R.id.ll_add_part);
            ll_add_text = (LinearLayout) itemView.findViewById(R.id.ll_add_text);
        }

        /**
         * Visibility follows bean.isStartAnimation, so an open menu is redrawn correctly when the
         * row is rebound.
         */
        private void holderDoing(final MyHolder holder, final int position, final TravelsContentBean bean) {
            holder.img_start.setVisibility(bean.isStartAnimation ? View.INVISIBLE : View.VISIBLE);
            holder.ll_add_pic.setVisibility(bean.isStartAnimation ? View.VISIBLE : View.INVISIBLE);
            holder.ll_add_text.setVisibility(bean.isStartAnimation ? View.VISIBLE : View.INVISIBLE);
            holder.ll_add_part.setVisibility(bean.isStartAnimation ? View.VISIBLE : View.INVISIBLE);

            holder.img_start.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Only one row's menu is open at a time: all flags are cleared and then only
                    // this bean's flag is set.
                    clearAnimation();

                    bean.isStartAnimation = true;
                    holder.img_start.setVisibility(bean.isStartAnimation ? View.INVISIBLE : View.VISIBLE);
                    holder.ll_add_pic.setVisibility(bean.isStartAnimation ? View.VISIBLE : View.INVISIBLE);
                    // The text and stage buttons slide out from img_start's position; the picture
                    // button just appears.
                    holder.ll_add_text.startAnimation(start(holder.img_start.getX() - holder.img_text.getX()));
                    holder.ll_add_text.setVisibility(bean.isStartAnimation ? View.VISIBLE : View.INVISIBLE);
                    holder.ll_add_part.startAnimation(start(holder.img_start.getX() - holder.img_duan.getX()));
                    holder.ll_add_part.setVisibility(bean.isStartAnimation ? View.VISIBLE : View.INVISIBLE);


                    beforeVHolder = holder;
                    beforeVHolder.obj = bean;
                }
            });
            // Each add button passes this row's position as ID, so the new item goes at or after
            // this row depending on how the host activity handles the result.
            holder.ll_add_text.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startAndForresultAdd(position, TravelsAddContentActivity.class, true, REQUEST_CONTENT);
                }
            });


            holder.ll_add_part.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startAndForresultAdd(position, TravelsAddstageActivity.class, true, REQUEST_STAGE);
                }
            });


            holder.ll_add_pic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startAndForresultAdd(position, AlbumActivity.class, true, REQUEST_IMAGE);
                }
            });
        }

        /**
         * 跳转到编辑页面
         *
         * @param position
         * @param clazz       要跳转的目标activity
         * @param isAdd       是否是添加
         * @param requestCode
         */
        private void startAndForresultAdd(int position, Class<? extends Activity> clazz, boolean isAdd, int requestCode) {
            // TAG_ADD tells the editor whether it is adding; TAG_ALBUM_SINGLE is always false
            // here.
            Intent intent = new Intent(context, clazz);
            intent.putExtra("ID", position);
            intent.putExtra("TAG_ALBUM_SINGLE", false);
            intent.putExtra("TAG_ADD", isAdd);
            ((Activity) context).startActivityForResult(intent, requestCode);
        }
    }

    /**
     * Fresco listener that sizes a SimpleDraweeView to the loaded image's width and height.
     */
    public class ControllerListener extends BaseControllerListener<ImageInfo> {

        private SimpleDraweeView view;
        private ViewGroup.LayoutParams layoutParams;

        public ControllerListener(SimpleDraweeView view) {
            this.view = view;
            // The layout params are read when the listener is built and changed in place when the
            // image arrives.
            layoutParams = view.getLayoutParams();
        }

        @Override
        public void onFinalImageSet(String id, @Nullable ImageInfo imageInfo, @Nullable Animatable animatable) {
            // When no image info arrives, the view keeps its current size.
            if (imageInfo == null) return;
            int imgHeight = imageInfo.getHeight();
            int imgWidth = imageInfo.getWidth();

            layoutParams.width = imgWidth;
            layoutParams.height = imgHeight;
            view.setLayoutParams(layoutParams);
        }
    }

    /**
     * 标题viewholder
     */
    public class TitleHoder extends TravelsContentAdapter.MyHolder {

        public TextView txt_title;
        public LinearLayout ll_prompt;

        public TitleHoder(View itemView, int viewType) {
            super(itemView, viewType);
            txt_title = (TextView) itemView.findViewById(R.id.txt_title);
            ll_prompt = (LinearLayout) itemView.findViewById(R.id.ll_prompt);
        }
    }

    /**
     * 段落viewholder
     */
    public class StageHoder extends TravelsContentAdapter.MyHolder {

        private TextView txt_stage;
        private TextView tv_edit;

        public StageHoder(View itemView, int viewType) {
            super(itemView, viewType);
            txt_stage = (TextView) itemView.findViewById(R.id.txt_stage);
            tv_edit = (TextView) itemView.findViewById(R.id.tv_edit);
        }
    }

    /**
     * 文字viewholder
     */
    public class TextHoder extends TravelsContentAdapter.MyHolder {
        private TextView txt_content;
        private TextView tv_edit;

        public TextHoder(View itemView, int viewType) {
            super(itemView, viewType);
            txt_content = (TextView) itemView.findViewById(R.id.txt_content);
            tv_edit = (TextView) itemView.findViewById(R.id.tv_edit);
        }
    }

    /**
     * 标签性viewholder
     */
    public class InfoHoder extends TravelsContentAdapter.MyHolder {

        public TextView txt_info;

        public InfoHoder(View itemView, int viewType) {
            super(itemView, viewType);
            txt_info = (TextView) itemView.findViewById(R.id.txt_info);

        }
    }

    /**
     * 图片viewholder
     */
    public class ImgHoder extends TravelsContentAdapter.MyHolder {
        SimpleDraweeView img_pic;
        TextView txt_code;

        public ImgHoder(View itemView, int viewType) {
            super(itemView, viewType);
            img_pic = (SimpleDraweeView) itemView.findViewById(R.id.img_pic);
            // The caption shown in place of the picture in catalog mode.
            txt_code = (TextView) itemView.findViewById(com.dravevel.guide.R.id.txt_code);
        }

    }


}
