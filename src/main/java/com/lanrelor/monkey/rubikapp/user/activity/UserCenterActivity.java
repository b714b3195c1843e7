/*
 * Shows the user center screen: a header with a news icon, two fixed menu rows that open account
 * management and settings, and a RecyclerView of function entries that each route somewhere when
 * tapped. onCreate fills the list from locally stored functions right away and then sends a paged
 * request whose parser also goes through UserFunctionParamsUtils. The news icon starts from
 * HomeFirstPageActivity.newsCount. On every resume a logged-in user triggers a tip request, and
 * the newsCount of the parsed HomePageModel redraws the icon.
 */
package com.lanrelor.monkey.rubikapp.user.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.pacific.adapter.RecyclerAdapter;
import com.pacific.adapter.RecyclerAdapterHelper;
import com.rubik.lanrelor.httpclient.base.BaseLoadingActivity;
import com.rubik.lanrelor.httpclient.builder.RequestBuilder;
import com.rubik.lanrelor.httpclient.builder.RequestPagerBuilder;
import com.rubik.lanrelor.httpclient.inter.RequestFinish;
import com.rubik.lanrelor.httpclient.inter.RequestHttpException;
import com.rubik.lanrelor.httpclient.request.AbsAppHttpRequest;
import com.rubik.lanrelor.rubikui.utils.ViewUtils;
import com.rubik.lanrelor.rubikui.widget.HeaderView;
import com.lanrelor.monkey.rubikapp.R;
import com.lanrelor.monkey.rubikapp.home.HomeFirstPageActivity;
import com.lanrelor.monkey.rubikapp.home.HomeNewsClassActivity;
import com.lanrelor.monkey.rubikapp.model.HomePageModel;
import com.lanrelor.monkey.rubikapp.user.model.UserFunctionModel;
import com.lanrelor.monkey.rubikapp.utils.FullyLinearLayoutManager;
import com.lanrelor.monkey.rubikapp.utils.HomePageParamsUtils;
import com.lanrelor.monkey.rubikapp.utils.RouteUtils;
import com.lanrelor.monkey.rubikapp.utils.UserFunctionParamsUtils;
import com.lanrelor.monkey.rubikapp.utils.UserUtils;
import com.lanrelor.monkey.rubikapp.widget.ScrollRecyclerView;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * 用户中心
 */
public class UserCenterActivity extends BaseLoadingActivity<ArrayList<UserFunctionModel>> {

    /**
     * Built in initView; setNewsIcon changes its icon and click target, so it must exist before
     * any tip result arrives.
     */
    HeaderView headerView;
    /**
     * Receives a new adapter each time a(ArrayList) runs.
     */
    ScrollRecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        c(R.layout.layout_sb_user_center);

        // initView must come first: loadFunctions calls a(...), which uses recyclerView, and
        // setNewsIcon needs headerView, so either would hit a null field otherwise.
        initView();
        setMenuClickListeners();
        loadFunctions();
    }

    private void initView() {
        headerView = new HeaderView(this).d(R.string.user_center)
                .a(true);

        recyclerView = findViewById(R.id.rclv);
        recyclerView.setLayoutManager(new FullyLinearLayoutManager(this));

        // The first icon comes from the static count held by HomeFirstPageActivity; loadTip
        // replaces it with a server value on resume for logged-in users.
        setNewsIcon(HomeFirstPageActivity.newsCount);
    }

    /**
     * Any count above zero picks the unread icon; zero or a negative count picks the read icon,
     * e.g. 3 gives ico_home_page_news and 0 gives ico_home_page_news_read.
     */
    private void setNewsIcon(long count) {
        if (count > 0) {
            headerView.b(R.drawable.ico_home_page_news);
        }
        else {
            headerView.b(R.drawable.ico_home_page_news_read);
        }

        // The listener is set again on every call, but a View holds only one OnClickListener, so
        // repeated refreshes replace it rather than stack.
        headerView.c()
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(UserCenterActivity.this, HomeNewsClassActivity.class));
                    }
                });
    }

    private void loadFunctions() {
        // Calls this class's own a(ArrayList) with the local list, so the screen has rows before
        // the network answers.
        a(UserFunctionParamsUtils.getLocalFunctions(this));
        new RequestPagerBuilder(this, this).a("Z013001")
                .a("dynamic_func", "02")
                .a(new RequestPagerBuilder.RequestPagerParse() {
                    @Override
                    public ArrayList<Object> a(JSONObject result) {
                        // Turns the response JSON into the function list through the same utility
                        // class that supplied the local list.
                        return UserFunctionParamsUtils.parseFunctions(UserCenterActivity.this, result);
                    }
                })
                .a(new RequestHttpException() {
                    // Left empty, so a failed request adds no handling of its own here.
                    @Override
                    public void a(Activity activity, AbsAppHttpRequest request) {

                    }
                })
                .b();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, so coming back from the news screen refreshes
        // the icon; logged-out users keep the initial icon.
        if (UserUtils.isLogin(this)) {
            loadTip();
        }
    }

    private void setMenuClickListeners() {
        findViewById(R.id.lisltv_manager).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(UserCenterActivity.this, UserManagerActivity.class));
            }
        });

        findViewById(R.id.lisltv_setting).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(UserCenterActivity.this, UserSettingMainActivity.class));
            }
        });
    }

    @Override
    public void i() {

    }

    private void loadTip() {
        new RequestBuilder(this, this).a("PatientHP")
                .a("module", "tip")
                .a(new RequestBuilder.RequestParse() {
                    @Override
                    public Object a(JSONObject jsonObject) {
                        return parseHomePage(jsonObject);
                    }

                    // Plain helper inside the parser; a(JSONObject) simply delegates to it.
                    public HomePageModel parseHomePage(JSONObject json) {
                        return HomePageParamsUtils.parseHomePage(UserCenterActivity.this, json);
                    }
                })
                .a(new RequestFinish() {
                    @Override
                    public void a(Object o) {
                        // The cast holds because the parser above returns a HomePageModel.
                        HomePageModel model = (HomePageModel) o;
                        setNewsIcon(model.newsCount);
                    }
                })
                .a(new RequestHttpException() {
                    @Override
                    public void a(Activity activity, AbsAppHttpRequest request) {

                    }
                })
                .b();
    }

    @Override
    public void a(Message msg) {

    }

    @Override
    public void a(final ArrayList<UserFunctionModel> functionModels) {
        final RecyclerAdapter<UserFunctionModel> adapter = new RecyclerAdapter<UserFunctionModel>(
                UserCenterActivity.this,
                functionModels,
                new int[]{R.layout.list_item_sb_single_line_text_image}
        ) {
            @Override
            protected void a(RecyclerAdapterHelper helper, final UserFunctionModel model) {
                // Both calls take opposite booleans from one comparison of helper.c() against the
                // last index (size - 1). For a 4-item list the index compared is 3, and for each
                // row only one of the two line views gets true.
                ViewUtils.a(helper.a(R.id.iv_buttom_line), helper.c() != functionModels.size() - 1);
                ViewUtils.a(helper.a(R.id.iv_line), helper.c() == functionModels.size() - 1);

                helper.a(R.id.tv, model.name);
                // The default logo stays as placeholder until model.pic loads.
                Glide.with(UserCenterActivity.this).load(model.pic)
                        .placeholder(R.drawable.ico_function_logo_default)
                        .into((ImageView) helper.a(R.id.iv));
                ViewUtils.a(helper.a(R.id.iv), false);
                helper.a().setOnClickListener(new View.OnClickListener() {
                    @Override public void onClick(View v) {
                        // Each row captures its own model, so a tap routes by that row's type and
                        // url.
                        RouteUtils.route(UserCenterActivity.this, model.type, model.url);
                    }
                });
            }
        };
        recyclerView.setAdapter(adapter);
    }
}
