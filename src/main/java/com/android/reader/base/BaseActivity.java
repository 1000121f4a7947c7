/*
 * Supplies shared behaviour for the activities that extend it: a loading dialog that is created
 * lazily and shown or dismissed through showLoading and dismissLoading, a status-bar setup, an ad
 * that is shown on resume and hidden on pause, and a redirect to SuperUserContainer when
 * UserManager reports no super user. Each of the three setContentView overloads calls the abstract
 * initViews right after the content is set, so subclasses find their views already inflated there.
 * onDestroy dismisses the dialog and drops the reference before the framework teardown runs.
 */
package com.android.reader.base;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.android.reader.user.ui.SuperUserContainer;
import com.cartoon.android.Cartoon;

import app.lib.core.ad.AdManager;
import app.lib.core.user.UserManager;
import app.lib.core.util.PlatformUtils;
import app.lib.core.dialog.LoadingDialog;

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Created on the first showLoading call and reused after that; set back to null in onDestroy.
     */
    private LoadingDialog loadingDialog;

    /**
     * When true, onResume skips AdManager.show; it starts false and changes only through
     * setForbidShowVip.
     */
    private boolean forbidShowVip;


    public void dismissLoading() {
        // Any Throwable from the dismiss is caught and printed, so a dismiss during teardown does
        // not propagate out of this method.
        try {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * 在需要检测超级用户时, 按照以下逻辑检测权限: <br/>
     * 1.是否已经是超级用户, 是的话, 放行<br/>
     * 2.不是超级用户时, 打开超级用户获取页面
     */
    public void checkSuperUserAccess() {
        // The check does not block: startActivity returns at once and the caller's code keeps
        // running while the page opens.
        if (!UserManager.getInstance().isSuperUser()) {
            startActivity(new Intent(this, SuperUserContainer.class));
        }
    }

    public void showLoading(String text) {
        try {
            if (loadingDialog == null) {
                loadingDialog = new LoadingDialog(this);
            }
            loadingDialog.show(text);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public void setupStatusBar() {
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= Build.VERSION_CODES.KITKAT) {
            setTranslucentStatus(true);
        }
        // On API 21 and above, the translucent flag just set by setTranslucentStatus is cleared
        // again and replaced by layout-fullscreen flags and a transparent bar colour, so content
        // draws under the bar; API 19 and 20 keep the translucent flag instead.
        if (sdkInt >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            );
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (sdkInt >= Build.VERSION_CODES.KITKAT) {
            // 兼容4.4.系统 透明栏
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    @Override
    public void onDestroy() {
        dismissLoading();
        // Nulling the field after dismissing means a later showLoading builds a fresh dialog
        // rather than reusing one bound to this destroyed activity.
        this.loadingDialog = null;
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        AdManager.getInstance().hide();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Outside develop mode, an ad appears only when PlatformUtils.isShowEnabled is true; in
        // develop mode, only forbidShowVip is checked.
        if (!Cartoon.getInstance().isDevelop() && !PlatformUtils.isShowEnabled()) {
            return;
        }
        if (!forbidShowVip) {
            AdManager.getInstance().show(this);
        }
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        // initViews runs after super.setContentView so that the views it looks up already exist.
        initViews();
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        initViews();
    }

    @Override
    public void setContentView(int resId) {
        super.setContentView(resId);
        initViews();
    }

    public void setForbidShowVip(boolean forbidShowVip) {
        this.forbidShowVip = forbidShowVip;
    }

    public void setTranslucentStatus(boolean on) {
        Window win = getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        if (on) {
            // Only the translucent-status bit is set or cleared; other window flags are kept, and
            // the changed attributes are then applied again.
            winParams.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        } else {
            winParams.flags &= ~WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        }
        win.setAttributes(winParams);
    }

    public abstract void initViews();
}
