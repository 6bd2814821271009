/*
 * Hosts the app's bottom tab bar: five fragments are added once into one container and then
 * switched by showing one and hiding the other four, so each tab keeps its state while hidden.
 * Which fragment classes fill the home, found and product slots depends on Config.CITY_NAME.
 * onCreate sets up the window, binds the radio buttons and registers with IApplication; initView
 * then seeds stored coordinates and builds the fragments, and initListener maps radio-group checks
 * to switchTo. Two back presses within two seconds close the app, and destroying the activity
 * stops IMChatService.
 */
package com.dravevel.android.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.view.KeyEvent;
import android.view.Window;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravevel.android.Config;
import com.dravevel.android.base.BarUtils;
import com.dravevel.android.base.IApplication;
import com.dravevel.android.common.ShowToast;
import com.dravevel.android.common.SpFile;
import com.dravevel.android.common.Utils;
import com.dravevel.android.common.VersionCheck;
import com.dravevel.android.helps_gdmap.HelpMaps;
import com.dravevel.android.ui.destination.TabDestinationFragment;
import com.dravevel.android.ui.found.TabFoundFragment;
import com.dravevel.android.ui.hebei.HeiBeiProductFragment;
import com.dravevel.android.ui.index.TabIndexFragment;
import com.dravevel.android.ui.index.hebei.HebeiIndexNewFragment;
import com.dravevel.android.ui.mine.TabMineFragment;
import com.dravevel.android.ui.mine.society.xmpp.service.IMChatService;
import com.dravevel.android.ui.pinsan.TabIndexPinSanFragment;
import com.dravevel.android.ui.product.TabProductFragment;
import com.dravevel.android.ui.wlmq.WlmqIndexFragment;
import com.dravevel.android.ui.wlmq.WlmqOrderFragment;
import com.dravevel.android.ui.wlmq.WlmqServiceFragment;
import com.dravevel.android.view.StatusBarCompat;
import com.dravevel.common.wlmq.R;

public class TabMainActivity extends FragmentActivity {
    private RadioGroup mRg;
    private FragmentManager fragmentManager;
    private FragmentTransaction transaction;
    private Fragment currentFragment;

    private Fragment indexFragment;             //首页
    /**
     * Typed concretely because every city branch in initFragment uses TabDestinationFragment.
     */
    private TabDestinationFragment destinationFragment;
    /**
     * foundFragment and productFragment are typed as Fragment because their classes vary by city,
     * e.g. WlmqOrderFragment and WlmqServiceFragment for 乌鲁木齐.
     */
    private Fragment foundFragment;
    private Fragment productFragment;
    private TabMineFragment mineFragment;              //个人中心
    private int mIndex = 0;


    /**
     * These five buttons are filled in by TabMainActivity_ViewBinding during ButterKnife.bind;
     * switchTo sets their checks directly for the 乌鲁木齐 product tab.
     */
    @BindView(R.id.rb_home)
    RadioButton rbHome;
    @BindView(R.id.rb_type)
    RadioButton rbType;
    @BindView(R.id.rb_community)
    RadioButton rbCommunity;
    @BindView(R.id.rb_cart)
    RadioButton rbCart;
    @BindView(R.id.rb_user)
    RadioButton rbUser;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //去除标题
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white));
        BarUtils.setStatusBarLightMode(this, true);
        // requestWindowFeature above must run before setContentView or the framework throws, and
        // ButterKnife.bind must come after setContentView because it looks the views up in the
        // inflated layout.
        setContentView(R.layout.activity_tab_main);
        ButterKnife.bind(this);
        // Registers this activity with the application object, whose exit() is what the second
        // back press calls.
        IApplication.getInstance().mActivity = this;
        IApplication.getInstance().addActivity(this);
        VersionCheck.checkUpdate(TabMainActivity.this);
        // initView must run before initListener, because initView assigns mRg and initListener
        // dereferences it; initView also ends by showing tab 0.
        initView();
        initListener();

    }

    /**
     * Time of the last back press that showed the exit hint; starting at 0 means the first press
     * always shows the hint.
     */
    private long exitTime = 0;

    private void initListener() {
        mRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each radio id maps to a tab index 0 to 4 in bar order; an id not listed here is
                // ignored.
                switch (checkedId) {
                    case R.id.rb_home:
                        switchTo(0);
                        break;

                    case R.id.rb_type:
                        switchTo(1);
                        break;

                    case R.id.rb_community:
                        switchTo(2);
                        break;

                    case R.id.rb_cart:
                        switchTo(3);
                        break;

                    case R.id.rb_user:
                        switchTo(4);
                        break;
                }
            }
        });
    }

    public void initView() {
        // mRg is looked up directly, unlike the radio buttons, which ButterKnife binds.
        mRg = (RadioGroup) findViewById(R.id.rg_main);
        HelpMaps.startLocation();
        // Defaults are written only when Utils.isnotNull rejects the stored value, so an earlier
        // saved position is kept; COMMON_LAT is turned into a String by concatenating an empty
        // string, while COMMON_LNG is stored as it is.
        if (!Utils.isnotNull(SpFile.getString("lastLat"))) {
            SpFile.putString("lastLat", Config.COMMON_LAT + "");
        }
        if (!Utils.isnotNull(SpFile.getString("lastLng"))) {
            SpFile.putString("lastLng", Config.COMMON_LNG);
        }

        // Runs last, after the location start and the coordinate defaults.
        initFragment();
    }



    /**
     * 初始化Fragment
     */
    public void initFragment() {
        // A local transaction, separate from the field of the same name; it carries the five adds
        // on first creation and nothing on the restore path.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The start tab is always 0, so the home fragment is shown after both creation and
        // restore.
        int currentTabPosition = 0;

        // When the fields already hold fragments, or the fragment manager has restored them, they
        // are re-read from the fragment manager by tag, so the fields point at the instances it holds.
        if ((Utils.isnotNull(indexFragment) && Utils.isnotNull(destinationFragment) && Utils.isnotNull(foundFragment)  && Utils.isnotNull(productFragment))
                || getSupportFragmentManager().findFragmentByTag("index") != null) {
            //首页fragment是否为空，不为空 说明已经初始化过，  就把几个页面的fragment重新取出来。  用于fragment状态恢复保存

            if (Config.CITY_NAME.equals("河北")){
                // The cast class must match the fragment stored under the "index" tag for the
                // current CITY_NAME, or the cast throws ClassCastException.
                indexFragment = (HebeiIndexNewFragment) getSupportFragmentManager().findFragmentByTag("index");
            }else if (Config.CITY_NAME.equals("平山")){
                indexFragment = (TabIndexPinSanFragment) getSupportFragmentManager().findFragmentByTag("index");
            } else if (Config.CITY_NAME.equals("乌鲁木齐")) {
                indexFragment = (WlmqIndexFragment) getSupportFragmentManager().findFragmentByTag("index");
            } else {
                indexFragment = (TabIndexFragment) getSupportFragmentManager().findFragmentByTag("index");
            }
            // Every tag looked up here is one of the five added in the else branch below.
            destinationFragment = (TabDestinationFragment) getSupportFragmentManager().findFragmentByTag("destination");
            if (Config.CITY_NAME.equals("乌鲁木齐")) {
                foundFragment = (WlmqOrderFragment) getSupportFragmentManager().findFragmentByTag("found");
                    productFragment = (WlmqServiceFragment) getSupportFragmentManager().findFragmentByTag("product");
            } else {
                foundFragment = (TabFoundFragment) getSupportFragmentManager().findFragmentByTag("found");
                productFragment = (TabProductFragment) getSupportFragmentManager().findFragmentByTag("product");
            }
            mineFragment = (TabMineFragment) getSupportFragmentManager().findFragmentByTag("mine");
        } else {
            //没有初始化过 都实例化，准备初始化fragment
            if (Config.CITY_NAME.equals("河北")){
                // 河北 uses its own home and product fragments with the common found fragment, 平山
                // replaces only home, 乌鲁木齐 replaces home, found and product, and any other city
                // uses the Tab* defaults.
                indexFragment = new HebeiIndexNewFragment();
                foundFragment = new TabFoundFragment();
                productFragment = new HeiBeiProductFragment();
            }else if (Config.CITY_NAME.equals("平山")){
                indexFragment = new TabIndexPinSanFragment();
                foundFragment = new TabFoundFragment();
                productFragment = new TabProductFragment();
            } else if (Config.CITY_NAME.equals("乌鲁木齐")) {
                indexFragment = new WlmqIndexFragment();
                foundFragment = new WlmqOrderFragment();
                productFragment = new WlmqServiceFragment();
            } else {
                indexFragment = new TabIndexFragment();
                foundFragment = new TabFoundFragment();
                productFragment = new TabProductFragment();
            }
            destinationFragment = new TabDestinationFragment();
            mineFragment = new TabMineFragment();



            // All five go into the same container under fixed tags, which the restore branch looks
            // up; after the adds all five are visible until switchTo hides four of them.
            transaction.add(R.id.tab_fragment_content, indexFragment, "index");
            transaction.add(R.id.tab_fragment_content, destinationFragment, "destination");
            transaction.add(R.id.tab_fragment_content, foundFragment, "found");
            transaction.add(R.id.tab_fragment_content, productFragment, "product");
            transaction.add(R.id.tab_fragment_content, mineFragment, "mine");

        }
        // The fragment manager runs transactions in commit order, so the transaction built by
        // switchTo executes after this one and finds the fragments already added.
        transaction.commit();
        switchTo(currentTabPosition);
    }

    /**
     * Shows the fragment for position 0 to 4 (home, destination, found, product, mine) and hides
     * the other four in one transaction; a position outside 0 to 4 matches no case, the
     * transaction is never committed, and nothing changes.
     */
    public void switchTo(int position) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        switch (position) {
            case 0:
                transaction.show(indexFragment);
                transaction.hide(destinationFragment);
                transaction.hide(foundFragment);
                transaction.hide(productFragment);
                transaction.hide(mineFragment);
                // commitAllowingStateLoss lets the switch go through even after the activity state
                // has been saved, accepting that the change can be lost if that saved state is
                // restored.
                transaction.commitAllowingStateLoss();
                break;
            case 1:
                transaction.hide(indexFragment);
                transaction.show(destinationFragment);
                transaction.hide(foundFragment);
                transaction.hide(productFragment);
                transaction.hide(mineFragment);
                transaction.commitAllowingStateLoss();
                break;
            case 2:
                transaction.hide(indexFragment);
                transaction.hide(destinationFragment);
                transaction.show(foundFragment);
                transaction.hide(productFragment);
                transaction.hide(mineFragment);
                transaction.commitAllowingStateLoss();
                break;
            case 3:
                transaction.hide(indexFragment);
                transaction.hide(destinationFragment);
                transaction.hide(foundFragment);
                transaction.show(productFragment);
                transaction.hide(mineFragment);
                transaction.commitAllowingStateLoss();

                // Checking rbCart inside the RadioGroup fires the listener, which calls
                // switchTo(3) again; on that second pass rbCart is already checked, so no further
                // callback fires and the recursion stops after one round.
                if (Config.CITY_NAME.equals("乌鲁木齐")) {
                    rbHome.setChecked(false);
                    rbUser.setChecked(false);
                    rbCommunity.setChecked(false);
                    rbType.setChecked(false);
                    rbCart.setChecked(true);
                }

                break;
            case 4:
                transaction.hide(indexFragment);
                transaction.hide(destinationFragment);
                transaction.hide(foundFragment);
                transaction.hide(productFragment);
                transaction.show(mineFragment);
                transaction.commitAllowingStateLoss();
                break;
        }
    }


    /**
     * 返回---方法
     * 此处要重写监听字符键盘的方法
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only the first ACTION_DOWN of a back press is handled, so a held key does not trigger
        // both branches.
        boolean flag = false;
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN
                && event.getRepeatCount() == 0) {
            // Example: a first press at time t shows the hint and sets exitTime to t; a press at
            // t+1500 gives 1500, not above 2000, and exits; a press at t+2500 instead shows the
            // hint again and restarts the window.
            if (System.currentTimeMillis() - exitTime > 2000) {
                ShowToast.showText("再按一次退出");
                exitTime = System.currentTimeMillis();
            } else {
                // finish closes this activity, and IApplication.exit() handles whatever else the
                // application tracks.
                finish();
                IApplication.exit();
            }
            // Returning true consumes the back press, so the default back handling never runs for
            // it; key-up events and all other keys fall through to super.
            return true;
        } else {
            flag = super.dispatchKeyEvent(event);
        }
        return flag;
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops IMChatService when this tab host is destroyed.
        Intent chatServer = new Intent(this, IMChatService.class);
        stopService(chatServer);
    }
}
