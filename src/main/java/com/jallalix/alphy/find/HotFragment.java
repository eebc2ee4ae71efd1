/*
 * Shows a paged, pull-to-refresh feed of posts, and type picks the endpoints: position 0 uses the
 * hot ones and any other position the nearby ones. On first show it fetches ads, a strip of top
 * users and page 1, and every reply goes through setAdapter, which builds the adapter once and
 * redraws it after that. Taps in the adapter call back into like, report, deleteSay and
 * onItemClick, which post to the server and patch the shown items in place. EventBus messages keep
 * dataList in step with changes made on other screens. onDestroyView undoes the registration,
 * requests and image loads started here.
 */
package com.jallalix.alphy.find;

import android.content.DialogInterface;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.jallalix.alphy.AlphyApplication;
import com.jallalix.alphy.R;
import com.jallalix.alphy.find.adapter.HotAndNearbyAdapter;
import com.jallalix.alphy.find.bean.AdverVO;
import com.jallalix.alphy.find.bean.HostUserBean;
import com.jallalix.alphy.find.bean.HotAndNearbyItemVo;
import com.jallalix.alphy.find.bean.HotAndNearbyVO;
import com.jallalix.alphy.find.bean.HotUserVo;
import com.jallalix.alphy.publicFunc.bean.BaseVo;
import com.jallalix.alphy.utils.ForceExitUtils;
import com.jallalix.alphy.widget.CustomAlertDialog;
import com.pritenix.standard.component.base.YhoConstant;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.squareup.picasso.Picasso;
import com.pritenix.standard.component.base.EventConstant;
import com.pritenix.standard.component.base.MessageEvent;
import com.pritenix.standard.component.utils.ActivityUtils;
import com.pritenix.standard.component.utils.CommonUtils;
import com.pritenix.standard.component.utils.PreferencesUtils;
import com.pritenix.standard.component.utils.StringUtils;
import com.pritenix.standard.okhttplib.HttpInfo;
import com.pritenix.standard.okhttplib.OkHttpUtil;
import com.pritenix.standard.okhttplib.callback.OkHttpCallBack;
import com.pritenix.standard.smarttablayout.v4.FragmentPagerItem;
import com.pritenix.sweetalertdialog.CommonAlertDialog;
import com.pritenix.sweetalertdialog.SweetAlertDialogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

/**
 * 加载推荐
 */

public class HotFragment extends RedPacketFeedFragment implements HotAndNearbyAdapter.OnItemPartClickListener {

    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;
    /**
     * Posts handed to the adapter; every notify call in this class treats data index i as adapter
     * row i + 1.
     */
    private List<HotAndNearbyItemVo> dataList;
    /**
     * Next page to request; reset to 1 on refresh and advanced after each reply that arrives while
     * the views still exist.
     */
    private int mPage = 1;
    /**
     * Guards the one-time first load, so only the first of hideShowListener or createShowListener
     * to trigger it sends the requests.
     */
    private boolean isFirstLoad = true;
    /**
     * The dialog, its view and its follow label are built once in report and reused for every
     * later item.
     */
    private CustomAlertDialog mReportCareDialog;//举报与关注
    private View reportDialogView;
    private TextView careTv;
    // 当前举报/关注对话框对应的条目
    private HotAndNearbyItemVo mReportItemVo;
    private HotAndNearbyAdapter adapter;
    /**
     * 0 selects the hot endpoints and anything else the nearby ones; it is set only as a side
     * effect of getPosition, so it stays 0 until that runs.
     */
    private int type;

    @Override
    public int getLayout() {
        return R.layout.hot_list_layout;
    }

    @Override
    public int getPosition() {
        // Stores the pager position into type as well as returning it.
        return type= FragmentPagerItem.getPosition(getArguments());
    }

    @Override
    public void initView(View view) {
        dataList = new ArrayList<>();
        // Registered here and unregistered in onDestroyView; in between, evnetBusUpdate receives
        // the posted MessageEvents.
        EventBus.getDefault().register(this);
        recyclerView = view.findViewById(R.id.recyclerView);
        refreshLayout = view.findViewById(R.id.refreshLayout);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh always restarts at page 1, and the success handler then clears
                // dataList before adding the new page.
                mPage = 1;
                requestForData(mPage, true);
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {

            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Asks for whatever page the last reply left in mPage, for example 2 right after a
                // refresh.
                requestForData(mPage, false);
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
				// Image loads under this tag pause while the list moves and resume when it stops;
				// onDestroyView cancels the same tag.
				Picasso picasso = Picasso.with(getActivity());
				if (newState== RecyclerView.SCROLL_STATE_IDLE) {
					picasso.resumeTag("HotAndNearbyAdapter");
				} else {
					picasso.pauseTag("HotAndNearbyAdapter");
				}
			}
		});
    }

    @Override
    public void hideShowListener(boolean isHidden) {
        super.hideShowListener(isHidden);
        // Only a call with isHidden true starts the first load; once isFirstLoad is cleared
        // neither hook loads again, and later data comes from pull gestures.
        if(isHidden&&isFirstLoad){
            isFirstLoad=false;
            requestNetForAd();
            requestNetForUser();
            // autoRefresh fires the onRefresh listener above, which sends the page-1 request.
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public void createShowListener() {
        super.createShowListener();
        if(isFirstLoad){
            isFirstLoad=false;
            requestNetForAd();
            requestNetForUser();
            refreshLayout.autoRefresh();
        }
    }

    private void requestNetForAd(){
        OkHttpUtil.getDefault(this).doGetAsync(HttpInfo.Builder().setUrl(type==0? "/Ad/hotads" : "/Ad/nearads").build(), new OkHttpCallBack<AdverVO>() {
            @Override
            public void onSuccess(AdverVO adverVO) {
                // Ads reach the adapter only on a success code; failures are dropped without a
                // message.
                if(adverVO.getCode()==YhoConstant.RESULT_OK){
                    setAdapter(null,adverVO.getList());
                }
            }

            @Override
            public void onFailure(boolean b, String s) {

            }
        });
    }
    private void requestNetForUser(){
        OkHttpUtil.getDefault(this).doPostAsync(HttpInfo.Builder().setUrl(type==0? "/Find/tophot" : "/Find/topnear").build(), new OkHttpCallBack<HotUserVo>() {

            @Override
            public void onSuccess(HotUserVo userVo) {
                if(userVo.getCode()==YhoConstant.RESULT_OK){
                    // The top-user strip is passed on only when it is non-null and non-empty.
                    if(userVo.getUser()!=null&&userVo.getUser().size()>0){
                        setAdapter(userVo.getUser(),null);
                    }
                }
            }

            @Override
            public void onFailure(boolean b, String s) {

            }
        });

    }

    /**
     * Builds the page request; isRefresh decides whether the reply replaces dataList or extends
     * it.
     */
    private void requestForData(int page, final boolean isRefresh) {
        HashMap<String, String> map = new HashMap<>();
        map.put("uuid", PreferencesUtils.getString(getActivity(), "alphy.login.uuid", ""));
        map.put("p", String.valueOf(page));
        // Coordinates are sent only when the application holds a location; otherwise the request
        // goes without lng and lat.
        if(AlphyApplication.getInstance().getAMapLocation()!=null){
            map.put("lng",String.valueOf(AlphyApplication.getInstance().getAMapLocation().getLongitude()));
            map.put("lat",String.valueOf(AlphyApplication.getInstance().getAMapLocation().getLatitude()));
        }
        OkHttpUtil.getDefault(getActivity()).doPostAsync(HttpInfo.Builder().setUrl(type==0? "/Find/hosts" : "/Find/nears").addParams(map).build(), new OkHttpCallBack<HotAndNearbyVO>() {
            @Override
            public void onSuccess(HotAndNearbyVO hotVO) {
                // As in onFailure, a reply that arrives after the views are destroyed is dropped.
                if (isDestroy) {
                    return;
                }
                // Advances for every reply code once the views exist: a refresh sends p=1 and
                // leaves 2, then load-more sends p=2 and leaves 3.
                mPage++;
                // Stopped for every code, so a refused page does not leave it spinning.
                refreshLayout.stopLoad();
                if (hotVO.getCode() == YhoConstant.RESULT_OK) {
                    if (hotVO.getList() != null) {
                        if (isRefresh) {
                            dataList.clear();
                            dataList.addAll(hotVO.getList());
                        } else {
                            dataList.addAll(hotVO.getList());
                        }
                        // A full page means more may follow. With page items 10, a 10-row reply
                        // keeps load-more open, while a 7-row reply marks it finished.
                        if (hotVO.getList() != null && hotVO.getList().size() >= hotVO.getPage().getItems()) {
                            refreshLayout.setLoadmoreFinished(false);
                        } else {
                            refreshLayout.setLoadmoreFinished(true);
                        }

                    } else {
                        // A null list counts as the end of the data.
                        refreshLayout.setLoadmoreFinished(true);
                    }
                    // Passes this reply's host users to the adapter together with the updated
                    // dataList, with null for the ad argument.
                    setAdapter(hotVO.getHost_user(),null);
                } else if (hotVO.getCode() == YhoConstant.FORCE_EXIT_CODE) {
                    // The force-exit code hands off to ForceExitUtils; any other code only shows
                    // the server message.
                    ForceExitUtils.forceExit(getActivity());
                } else {
                    CommonUtils.showToast(getActivity(), hotVO.getMsg());
                }
            }
            @Override
            public void onFailure(boolean isHasNet, String msg) {
                if (!isDestroy) {
                    refreshLayout.stopLoad();
                    CommonUtils.showToast(getActivity(), msg);
                }
            }
        });
    }

    /**
     * 删除说说
     * @param chat_id
     */
    private void requestForDeleteSay(final String chat_id){

        Map<String,String> map=new HashMap<>();
        map.put("uuid", PreferencesUtils.getString(getActivity(), "alphy.login.uuid", ""));
        map.put("id",chat_id);
        // Keyed to the fragment, the same object onDestroyView passes to cancelRequest; the
        // loading dialog shows while the request runs.
        OkHttpUtil.getDefault(this).doPostAsync(HttpInfo.Builder().setUrl("/Userchat/delchat").addParams(map).setLoadingDialog(getLoadingDialog()).build(), new OkHttpCallBack<BaseVo>() {
            @Override
            public void onSuccess(BaseVo baseVo) {
                if(baseVo.getCode()==YhoConstant.RESULT_OK){
                    // The row is not removed here. The posted event comes back to evnetBusUpdate,
                    // which removes it, so any other registered subscriber also sees the delete.
                    EventBus.getDefault().post(new MessageEvent<>(EventConstant.DELETE_SELF_PUBLIC_CODE, chat_id));
                }else if(baseVo.getCode()==YhoConstant.FORCE_EXIT_CODE){
                    ForceExitUtils.forceExit(getActivity());
                }else{
                    CommonUtils.showToast(getActivity(),baseVo.getMsg());
                }
            }

            @Override
            public void onFailure(boolean b, String s) {
                CommonUtils.showToast(getActivity(),s);
            }
        });
    }

    @Override
    public void deleteSay(final String chat_id) {
        // The delete request runs only from the dialog's confirm callback.
        SweetAlertDialogUtils.showCommonDialog(getActivity(), R.layout.hint_dialog_layout, new CommonAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(CommonAlertDialog sweetAlertDialog) {
                requestForDeleteSay(chat_id);
            }
        },0.8f,false);
    }

    @Override
    public void report(final HotAndNearbyItemVo hotAndNearbyItemVo, int position) {
        // Kept in a field because the dialog is reused; its click handlers read this field, not
        // the parameter captured when the dialog was first built.
        mReportItemVo = hotAndNearbyItemVo;
        if (reportDialogView == null) {
            reportDialogView = CustomAlertDialog.inflateView(getActivity(), R.layout.report_care_dialog_layout);
        }
        if (mReportCareDialog == null) {
            mReportCareDialog = CustomAlertDialog.builder(getActivity()).contentView(reportDialogView).setWidthRatio(0.8f)
                    .isOutsideTouch(true).isRetureKeyTouch(true).setThemeId(R.style.custom_dialog).customListener(new CustomAlertDialog.CustomAlertDialogListener() {
                        @Override
                        public void initDialogView(View contentView) {
                            careTv = contentView.findViewById(R.id.report_care_to_care_tv);
                            // The label follows the flag: 0 offers follow, and any other value
                            // offers unfollow.
                            careTv.setText(hotAndNearbyItemVo.getUser().getFollow()==0?"关注":"取消关注");
                            careTv.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    requestForCare(mReportItemVo);
                                    mReportCareDialog.dismiss();
                                }
                            });
                            contentView.findViewById(R.id.report_care_to_report_tv).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    ActivityUtils.startActivity(getActivity(), ReportActivity.class, ReportActivity.getBundle(String.valueOf(mReportItemVo.getChat_id())));
                                    mReportCareDialog.dismiss();
                                }
                            });
                            contentView.findViewById(R.id.report_care_cancel_tv).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    mReportCareDialog.dismiss();
                                }
                            });
                        }
                    }).build();
        } else {
            // The dialog is being reused, so relabel the cached careTv for the newly chosen item.
            careTv.setText(hotAndNearbyItemVo.getUser().getFollow()==0?"关注":"取消关注");
        }
        mReportCareDialog.show();
    }
   

    /**
     * 关注请求
     *
     * @param hotAndNearbyItemVo
     */
    private void requestForCare(final HotAndNearbyItemVo hotAndNearbyItemVo) {
        Timber.tag("WUXIN").e(hotAndNearbyItemVo.toString());
        Map<String, String> map = new HashMap<>();
        // uid is the post author's user id; uuid is read from preferences and is empty if it was
        // never stored.
        map.put("uid", hotAndNearbyItemVo.getUser().getUser_id());
        map.put("uuid", PreferencesUtils.getString(getActivity(), "alphy.login.uuid", ""));
        // The endpoint is chosen from the current flag, so the same method both follows and
        // unfollows.
        OkHttpUtil.getDefault(this).doPostAsync(HttpInfo.Builder().setUrl(hotAndNearbyItemVo.getUser().getFollow()==0? "/Follow/followuser" : "/Follow/unfollowuser").addParams(map).setLoadingDialog(getLoadingDialog()).build(), new OkHttpCallBack<BaseVo>() {
            @Override
            public void onSuccess(BaseVo baseVo) {
                if (baseVo.getCode() == YhoConstant.RESULT_OK) {
                    // The toast reads the flag before the next line flips it, so it names the
                    // action just done.
                    CommonUtils.showToast(getActivity(), hotAndNearbyItemVo.getUser().getFollow()==0 ? "关注成功" : "已取消关注");
                    // Flips 0 to 1 and any other value to 0 locally; no row is redrawn, and the
                    // dialog reads the flag the next time it opens.
                    hotAndNearbyItemVo.getUser().setFollow(hotAndNearbyItemVo.getUser().getFollow()==0?1:0);
                } else if (baseVo.getCode() == YhoConstant.FORCE_EXIT_CODE) {
                    ForceExitUtils.forceExit(getActivity());
                } else {
                    CommonUtils.showToast(getActivity(), baseVo.getMsg());
                }
            }

            @Override
            public void onFailure(boolean isHasNet, String msg) {
                // Without network, a fixed string replaces the library message.
                CommonUtils.showToast(getActivity(), isHasNet ? msg : getString(R.string.no_net_warn_str));
            }
        });
    }

    /**
     * Runs on the main thread, so changes to dataList and the adapter notifies happen on the UI
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void evnetBusUpdate(MessageEvent messageEvent) {
        // Each branch finds the first item with the event's chat id and stops. A follow change
        // updates the data without a redraw.
        if (EventConstant.CIRCLE_UPDATE_FOLLOW_CODE == messageEvent.getType()) {
            HotAndNearbyItemVo itemVo = (HotAndNearbyItemVo) messageEvent.getT();
            int size = dataList.size();
            for (int i = 0; i < size; i++) {
                if (dataList.get(i).getChat_id() == itemVo.getChat_id()) {
                    dataList.get(i).getUser().setFollow(itemVo.getUser().getFollow());
                    break;
                }
            }
        } else if (EventConstant.CIRCLE_COMMENT_NUM_UPDATE_CODE == messageEvent.getType()) {
            HotAndNearbyItemVo itemVo = (HotAndNearbyItemVo) messageEvent.getT();
            int size = dataList.size();
            for (int i = 0; i < size; i++) {
                if (dataList.get(i).getChat_id() == itemVo.getChat_id()) {
                    // Redraws only when the comment count actually differs.
                    if (dataList.get(i).getComments() != itemVo.getComments()) {
                        dataList.get(i).setComments(itemVo.getComments());
                        adapter.notifyItemChanged(i + 1);
                        Timber.tag("WUXIN").e("comments = " + itemVo.getComments());
                    }
                    break;
                }
            }
        } else if (EventConstant.DELETE_SELF_PUBLIC_CODE == messageEvent.getType()) {
            String chat_id = (String) messageEvent.getT();
            int size = dataList.size();
            for (int i = 0; i < size; i++) {
                if (String.valueOf(dataList.get(i).getChat_id()).equals(chat_id)) {
                    // Removing inside the loop is sound only because of the break; going on would
                    // index past the shrunk list with the old size.
                    dataList.remove(dataList.get(i));
                    adapter.notifyItemRemoved(i + 1);
                    break;
                }
            }
        } else if (EventConstant.CIRCLE_COLLECT_INFORM_CODE == messageEvent.getType()) {
            HotAndNearbyItemVo itemVo = (HotAndNearbyItemVo) messageEvent.getT();
            int size = dataList.size();
            for (int i = 0; i < size; i++) {
                if (dataList.get(i).getChat_id() == itemVo.getChat_id()) {
                    if (dataList.get(i).getCollects() != itemVo.getCollects()) {
                        dataList.get(i).setCollects(itemVo.getCollects());
                        dataList.get(i).setCollect(itemVo.getCollect());
                        adapter.notifyItemChanged(i + 1);
                        Timber.tag("WUXIN").e("collect = " + itemVo.getCollect());
                    }
                    break;
                }
            }
        }else if(EventConstant.CIRCLE_LIKE_INFORM_CODE==messageEvent.getType()){
            HotAndNearbyItemVo itemVo = (HotAndNearbyItemVo) messageEvent.getT();
            int size = dataList.size();
            for (int i = 0; i < size; i++) {
                if (dataList.get(i).getChat_id() == itemVo.getChat_id()) {
                    dataList.get(i).setLikes(itemVo.getLikes());
                    dataList.get(i).setLike(itemVo.getLike());
                    adapter.notifyItemChanged(i + 1);
                    break;
                }
            }
        }else if(EventConstant.PLAY_SOUR_SUCCESS_TAG==messageEvent.getType()){//打赏
            // The payload here is the chat id as a string, not an item, and an empty one is
            // ignored.
            String char_id= (String) messageEvent.getT();
            if(!StringUtils.isEmpty(char_id)){
                int size = dataList.size();
                for (int i = 0; i < size; i++) {
                    if (char_id.equals(String.valueOf(dataList.get(i).getChat_id()))) {
                        // Counts up by one locally and marks the item rewarded, so 4 rewards
                        // become 5.
                        dataList.get(i).setRewards(dataList.get(i).getRewards()+1);
                        dataList.get(i).setReward(1);
                        adapter.notifyItemChanged(i + 1);
                        break;
                    }
                }
            }
        }
    }


    @Override
    public void like(final HotAndNearbyItemVo itemVo) {
        HashMap<String, String> map = new HashMap<>();
        map.put("uuid", PreferencesUtils.getString(getActivity(), "alphy.login.uuid", ""));
        map.put("id", String.valueOf(itemVo.getChat_id()));
        OkHttpUtil.getDefault(this).doPostAsync(HttpInfo.Builder().setUrl(itemVo.getLike() == 0 ? "/Chat/like" : "/Chat/unlike").addParams(map).setLoadingDialog(getLoadingDialog()).build(), new OkHttpCallBack<BaseVo>() {
            @Override
            public void onSuccess(BaseVo baseVo) {
                if (baseVo.getCode()==YhoConstant.RESULT_OK) {
                    // Finds the post by chat id in the adapter's list instead of relying on the
                    // tapped position.
                    int size = adapter.getDatas().size();
                    for (int i = 0; i < size; i++) {
                        HotAndNearbyItemVo hotAndNearbyItemVo = adapter.getDatas().get(i);
                        if (hotAndNearbyItemVo.getChat_id() == itemVo.getChat_id()) {
                            // The new state comes from the tapped item's values: liked with 8
                            // likes becomes unliked with 7, and unliked with 8 becomes liked with
                            // 9.
                            if (itemVo.getLike() == 1) {
                                hotAndNearbyItemVo.setLike(0);
                                hotAndNearbyItemVo.setLikes(itemVo.getLikes() - 1);
                            } else {
                                hotAndNearbyItemVo.setLike(1);
                                hotAndNearbyItemVo.setLikes(itemVo.getLikes() + 1);
                            }
                            adapter.notifyItemChanged(i + 1);
                            break;
                        }
                    }
                } else if(baseVo.getCode()==YhoConstant.FORCE_EXIT_CODE){
                    ForceExitUtils.forceExit(getActivity());
                }else{
                    CommonUtils.showToast(getActivity(),baseVo.getMsg());
                }
            }

            @Override
            public void onFailure(boolean isHasNet, String msg) {
                CommonUtils.showToast(getActivity(),msg);
            }
        });
    }

    @Override
    public void onItemClick(HotAndNearbyItemVo itemVo, int position) {
        // Opens the detail screen with the whole item in its bundle.
        ActivityUtils.startActivity(getActivity(), CircleDetailsActivity.class, CircleDetailsActivity.getBundle(itemVo));
    }

    private void setAdapter(List<HostUserBean> lists,List<AdverVO.ItemAdverVO> adverVOS) {
         // Built on the first call from whichever reply arrives first; later calls pass dataList
         // and both arguments again and redraw everything. Each caller passes null for the
         // argument it does not supply.
         if(adapter==null){
             adapter=new HotAndNearbyAdapter(getActivity());
             adapter.setOnItemPartClickListener(this);
             adapter.setDatas(dataList);
             adapter.setHostUserBeanList(lists);
             adapter.setAdverList(adverVOS);
             recyclerView.setAdapter(adapter);
         }else{
             adapter.setDatas(dataList);
             adapter.setAdverList(adverVOS);
             adapter.setHostUserBeanList(lists);
             adapter.notifyDataSetChanged();
         }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Undoes what this fragment started: image loads under the shared tag, requests keyed to
        // the fragment, an open dialog and the EventBus registration from initView.
        Picasso.with(getActivity()).cancelTag("HotAndNearbyAdapter");
        OkHttpUtil.getDefault().cancelRequest(this);
        if (mReportCareDialog != null && mReportCareDialog.isShowing()) {
            mReportCareDialog.dismiss();
        }
        EventBus.getDefault().unregister(this);
        if (adapter!=null) {
            // clean runs only if some reply ever created the adapter.
            adapter.clean();
        }
    }

}
