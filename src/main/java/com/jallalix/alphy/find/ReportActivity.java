/*
 * Lets the user report a target by picking one reason from a server-supplied list and adding free
 * text. The reasons are loaded from "/Jubao/reason" when the screen opens. That response is kept
 * so that the chosen row index can later be mapped to a reason id. Tapping a row records the
 * selection and redraws the list to highlight it. Submit is refused until a row is chosen, then
 * posts to "/Jubao/chat" and closes the screen on success.
 */
package com.jallalix.alphy.find;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.jallalix.alphy.R;
import com.jallalix.alphy.base.ParentTitleActivity;
import com.jallalix.alphy.find.bean.ReportReasonVO;
import com.jallalix.alphy.publicFunc.bean.BaseVo;
import com.jallalix.alphy.utils.ForceExitUtils;
import com.pritenix.standard.component.base.ParentBaseAdapter;
import com.pritenix.standard.component.base.ParentViewHolder;
import com.pritenix.standard.component.base.YhoConstant;
import com.pritenix.standard.component.utils.CommonUtils;
import com.pritenix.standard.component.utils.PreferencesUtils;
import com.pritenix.standard.okhttplib.HttpInfo;
import com.pritenix.standard.okhttplib.OkHttpUtil;
import com.pritenix.standard.okhttplib.callback.OkHttpCallBack;
import com.pritenix.standard.widget.SuperButton;
import com.pritenix.standard.widget.YhoListView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReportActivity extends ParentTitleActivity {
    @BindView(R.id.report_cause_lv)
    YhoListView listView;
    @BindView(R.id.report_submit_btn)
    SuperButton submitTv;
    @BindView(R.id.report_content_et)
    EditText contentEt;
    private ReportReasonAdapter mAdapter;
    private ReportReasonVO reportReasonVO;
    /**
     * Index into the loaded reason list, where -1 means nothing has been chosen yet. It also
     * drives the row highlight in ReportReasonAdapter.
     */
    private int selectPos = -1;
    /**
     * Taken from the "uid" extra and sent to the server as "chatid".
     */
    private String uid;

    @Override
    public int setMainLayoutId() {
        return R.layout.activity_report;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        addTitleContent("举报",null);
        Bundle bundle = getIntent().getExtras();
        if (bundle!=null){
            uid = bundle.getString("uid","");
        }
        // A row can only be tapped once this load has attached an adapter, so mAdapter is set
        // whenever the click listener runs.
        requestForGetCause();
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Uses the list's checked position rather than the clicked position, then redraws
                // every row so only the matching one is highlighted.
                selectPos = listView.getCheckedItemPosition();
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.fitsSystemWindows(true, R.color.white).statusBarDarkFont(true, 0.2f).init();
    }

    @OnClick({R.id.report_submit_btn})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.report_submit_btn:
                // Without a chosen reason nothing is sent, which keeps the get(selectPos) lookup
                // in requestForReport from seeing -1.
                if (selectPos<0){
                    showToast("请选择举报类型");
                }else{
                    requestForReport(uid,contentEt.getText().toString());
                }
                break;
        }
    }

    private void requestForGetCause(){
        // When offline, nothing is requested and the list stays empty until handleRequest retries.
        if (isHasNet()) {
            OkHttpUtil.getDefault(this).doGetAsync(
                    HttpInfo.Builder()
                            .setLoadingDialog(getLoadingDialog())
                            .setUrl("/Jubao/reason")
                            .build()
                    , new OkHttpCallBack<ReportReasonVO>() {
                        @Override
                        public void onSuccess(ReportReasonVO reportReasonVO) {
                            // The response is stored even when its code is not OK. Submitting is
                            // still only possible after an adapter built from a non-null reason
                            // list exists.
                            ReportActivity.this.reportReasonVO = reportReasonVO;
                            if (reportReasonVO.getCode() == YhoConstant.RESULT_OK) {
                                if (reportReasonVO.getReason()!=null){
                                    listView.setAdapter(mAdapter = new ReportReasonAdapter(
                                            reportReasonVO.getReason(),
                                            R.layout.item_report_reason_layout,
                                            ReportActivity.this)
                                    );
                                }
                            } else {
                                showToast(reportReasonVO.getMsg());
                            }
                        }

                        @Override
                        public void onFailure(boolean isHasNet, String message) {
                            showToast(message);
                        }
                    }
            );
        }
    }

    @Override
    public void handleRequest() {
        super.handleRequest();
        // Calls super's handling first, then reloads the reason list.
        requestForGetCause();
    }

    private void requestForReport(String chat_id, String content){
        Map<String, String> map = new HashMap<>();
        map.put("chatid", chat_id);
        map.put("uuid", PreferencesUtils.getString(this, "alphy.login.uuid", ""));
        // Maps the chosen row index to the server's reason id. For example, selectPos 2 sends the
        // id of the third reason returned by the server.
        map.put("reasonid", String.valueOf(reportReasonVO.getReason().get(selectPos).getId()));
        map.put("comment", content);
        OkHttpUtil.getDefault(this).doPostAsync(
                HttpInfo.Builder()
                        .setUrl("/Jubao/chat")
                        .addParams(map)
                        .setLoadingDialog(getLoadingDialog())
                        .build()
                , new OkHttpCallBack<BaseVo>() {
                    @Override
                    public void onSuccess(BaseVo baseVo) {
                        if (baseVo.getCode() == YhoConstant.RESULT_OK) {
                            showToast("举报成功");
                            // A successful report closes the screen.
                            finish();
                        } else if (baseVo.getCode() == YhoConstant.FORCE_EXIT_CODE) {
                            ForceExitUtils.forceExit(ReportActivity.this);
                        } else {
                            CommonUtils.showToast(ReportActivity.this, baseVo.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(boolean isHasNet, String message) {
                        // Offline failures show the app's stock no-network string. Other failures
                        // show the message passed to the callback.
                        CommonUtils.showToast(ReportActivity.this, !isHasNet ?
                                ReportActivity.this.getString(R.string.no_net_warn_str) : message);
                    }
                }
        );
    }

    class ReportReasonAdapter extends ParentBaseAdapter<ReportReasonVO.ReasonBean> {

        public ReportReasonAdapter(List<ReportReasonVO.ReasonBean> list, int layoutId, Context context) {
            super(list, layoutId, context);
        }

        @Override
        public void initialize(ParentViewHolder holder, ReportReasonVO.ReasonBean item, int position) {
            holder.setText(R.id.item_report_reason_tv,item.getReason());
            // The selected state marks exactly one row, the one whose position equals selectPos.
            // With selectPos at -1, no row is marked.
            holder.getView(R.id.item_report_reason_tv).setSelected(position==selectPos);
        }
    }

    /**
     * Stores the id under "uid", the key initView reads.
     */
    public static Bundle getBundle(String id) {
        Bundle bundle = new Bundle();
        bundle.putString("uid", id);
        return bundle;
    }
}
