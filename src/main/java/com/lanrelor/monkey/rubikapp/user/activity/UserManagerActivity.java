/*
 * Shows account details: the phone number with its middle four digits hidden, the real name if one
 * is set, and the registration date. Rows open info editing (request 1000), password change and
 * phone change (request 1001). On every return from a started screen, onActivityResult redraws the
 * phone and name rows from UserUtils.
 */
package com.lanrelor.monkey.rubikapp.user.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.rubik.lanrelor.httpclient.base.BaseActivity;
import com.rubik.lanrelor.rubikui.utils.ViewUtils;
import com.lanrelor.monkey.rubikapp.R;
import com.lanrelor.monkey.rubikapp.utils.UserUtils;
import com.lanrelor.monkey.rubikapp.widget.ListItemSBSingleLine;
import com.lanrelor.monkey.rubikapp.widget.SBHeaderView;

/**
 * 账号管理
 */
public class UserManagerActivity extends BaseActivity {

    /**
     * Displays the masked phone number, not a user name.
     */
    private ListItemSBSingleLine nameItem;

    private ListItemSBSingleLine infoItem;

    private ListItemSBSingleLine passwordItem;

    private ListItemSBSingleLine phoneItem;

    /**
     * Holds the registration-date line filled in initView.
     */
    private TextView tipText;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_sb_user_manager);

        initView();
        setListeners();

        showUserInfo();
    }

    private void setListeners() {
        infoItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The "type" extra is 1 when a non-blank real name is stored and 0 otherwise, e.g.
                // null or "  " gives 0.
                startActivityForResult(new Intent(UserManagerActivity.this, UserSettingInfoActivity.class)
                        .putExtra("type",
                                UserUtils.getRealName(UserManagerActivity.this) != null
                                        && UserUtils.getRealName(UserManagerActivity.this).trim().length() > 0 ? 1 : 0), 1000);
            }
        });

        passwordItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(UserManagerActivity.this, UserUpdatePasswordActivity.class));
            }
        });

        phoneItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The result code 1001 is not checked; onActivityResult redraws the phone for any
                // result.
                startActivityForResult(new Intent(UserManagerActivity.this, UserUpdatePhoneActivity.class), 1001);
            }
        });
    }

    private void showUserInfo() {
        // 11位手机号中间四位以****显示
        nameItem.setValue(
                UserUtils.getPhone(UserManagerActivity.this).length() == 11 ? UserUtils.getPhone(UserManagerActivity.this)
                        .substring(0,
                                UserUtils.getPhone(UserManagerActivity.this).length() - UserUtils.getPhone(UserManagerActivity.this)
                                        .substring(3).length())
                        + "****" + UserUtils.getPhone(UserManagerActivity.this).substring(7) : "");
        // Only a non-blank name is shown, and the arrow is then hidden. With no name the row keeps
        // its current value and arrow.
        if (UserUtils.getRealName(this) != null && UserUtils.getRealName(this).trim().length() > 0) {
            infoItem.setValue(UserUtils.getRealName(this));
            ViewUtils.a(infoItem.findViewById(R.id.iv_arrow), false);
        }
    }

    private void initView() {
        new SBHeaderView(this).setTitle(R.string.user_manager);

        nameItem = findViewById(R.id.lisltv_name);
        infoItem = findViewById(R.id.lisltv_info);
        passwordItem = findViewById(R.id.lisltv_password);
        phoneItem = findViewById(R.id.lisltv_phone);
        tipText = findViewById(R.id.tv_tip);

        // Formats the stored registration date into the tip string resource.
        tipText.setText(getString(R.string.user_manager_register, UserUtils.getRegisterDate(this)));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs for every request and result code, so a changed phone shows up after returning from
        // the phone screen.
        showUserInfo();
        // A successful info edit also writes the name and hides the arrow.
        if (requestCode == 1000 && resultCode == RESULT_OK) {
            infoItem.setValue(UserUtils.getRealName(this));
            ViewUtils.a(infoItem.findViewById(R.id.iv_arrow), false);
        }
    }
}
