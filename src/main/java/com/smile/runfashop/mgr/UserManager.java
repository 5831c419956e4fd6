/*
 * Keeps the signed-in user as a UserBean row in the LitePal database and the PHP session id in the
 * user SPUtils store. Being logged in means at least one row exists, and getCurrentUser reads the
 * first one. logout deletes the rows and clears the store, and login replays the stored phone and
 * password to refresh the row, or logs out on failure. Each getInstance() returns a new stateless
 * object, so all state lives in storage.
 */
package com.smile.runfashop.mgr;

import android.text.TextUtils;

import com.smile.runfashop.api.callback.JsonCallback;
import com.smile.runfashop.api.server.HttpApi;
import com.smile.runfashop.bean.UserBean;
import com.smile.runfashop.utils.SPUtils;

import java.util.HashMap;
import java.util.Map;

import org.litepal.LitePal;
import org.litepal.crud.callback.SaveCallback;

public class UserManager {
    public static UserManager getInstance(){
        return new UserManager();
    }

    public void setUserInfo(UserBean userInfoBean) {
        if (isLogin()){
            // With a user already stored, the row whose userId matches is saved or updated
            // asynchronously, and the result is ignored.
            userInfoBean.saveOrUpdateAsync("userId = ?",getCurrentUser().getUserId())
                    .listen(new SaveCallback() {
                        @Override
                        public void onFinish(boolean success) {

                        }
                    });
        }else {
            userInfoBean.saveAsync()
                    .listen(new SaveCallback() {
                        @Override
                        public void onFinish(boolean success) {

                        }
                    });
        }
        // Written at once, without waiting for the async save, so the session id can be stored
        // before the row.
        setPhpSessionId(userInfoBean.getPHPSESSID());
    }

    public boolean isLogin(){
        return LitePal.count(UserBean.class)>0;
    }

    public UserBean getCurrentUser(){
        if (!isLogin()){
            // Returns an empty bean rather than null, so callers can read fields without a null
            // check.
            return new UserBean();
        }else{
            return LitePal.findFirst(UserBean.class);//目前设置只保存了一个用户，所以只找第一个即可
        }
    }

    public void setPhpSessionId(String phpSessionId) {
        SPUtils.userInstance().put("phpSessionId",phpSessionId);
    }
    public String getPhpSessionId(){
        return SPUtils.userInstance().getString("phpSessionId","");
    }

    public boolean isSetPayPwd() {
        // Comparing from the literal keeps this null-safe: a missing flag counts as no pay
        // password.
        return "1".equals(getCurrentUser().getHaspay());
    }

    public boolean logout(){
        if (isLogin()){
            // Returns false when nothing was stored, so callers can tell a real sign-out from a
            // no-op.
            LitePal.deleteAll(UserBean.class);
            SPUtils.userInstance().clear();
            return true;
        }else {
            return false;
        }
    }

    public void login() {
        if(getCurrentUser() != null && !TextUtils.isEmpty(getCurrentUser().getPassword())){
            //自动登录

            Map<String, String> params = new HashMap<>(2);
            params.put("phone",UserManager.getInstance().getCurrentUser().getPhone());
            params.put("password",UserManager.getInstance().getCurrentUser().getPassword());
            params.put("is_encrypt","0");
            // On success, setUserInfo updates the stored row with the fresh data and session id;
            // any failure reported through onFaild signs the user out.
            HttpApi.post("index.php/Api/Index/login/",params,this,new JsonCallback<UserBean>(){

                @Override
                public void onSuccess(UserBean userInfoBean) {
                    UserManager.getInstance().setUserInfo(userInfoBean);
                }
                @Override
                public void onFaild(String message) {
                    super.onFaild(message);
                    UserManager.this.logout();
                }
            });
        }else{
            logout();
        }
    }
}
