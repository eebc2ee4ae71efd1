/*
 * Shows a paged feed of posts from followed users, with ads, and handles liking, commenting on and
 * deleting those posts. Loading starts from handleRequest or the first visible call to
 * hideShowListener: each fetches the ads and calls autoRefresh, which reaches requestForData
 * through the refresh listener. Every result is merged into dataList, and setAdapter passes that
 * list to FollowCircleAdapter. Taps on a post come back through the adapter's listener methods,
 * which send network requests. Some results are then posted on EventBus, and evnetBusUpdate
 * patches dataList and refreshes the affected row. initView must run first, since it creates
 * dataList, finds the views and registers with EventBus; onDestroy unregisters.
 */
package com.jallalix.alphy.find;

import android.graphics.Rect;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.jallalix.alphy.AlphyApplication;
import com.jallalix.alphy.R;
import com.jallalix.alphy.find.adapter.FollowCircleAdapter;
import com.jallalix.alphy.find.bean.AdverVO;
import com.jallalix.alphy.find.bean.CommentItem;
import com.jallalix.alphy.find.bean.HotAndNearbyItemVo;
import com.jallalix.alphy.find.bean.HotAndNearbyVO;
import com.jallalix.alphy.home.PlaySourActivity;
import com.jallalix.alphy.home.bean.ItemRedPacketVO;
import com.jallalix.alphy.publicFunc.bean.BaseVo;
import com.jallalix.alphy.utils.CommentDialogFragment;
import com.jallalix.alphy.utils.ForceExitUtils;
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
 * Acts as the key listener, the receiver of the adapter's per-part clicks (like, reply, delete,
 * play) and the send listener of the comment dialog.
 */
public class FriendCircleFragment extends RedPacketFeedFragment implements View.OnKeyListener, FollowCircleAdapter.OnItemPartClickListener, CommentDialogFragment.CommentDialogSendListener {
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private LinearLayout edittextbody;
    private EditText editText;
    private RelativeLayout bodyLayout;
    private FollowCircleAdapter mAdapter;
    /**
     * Last keyboard height computed by the layout listener; it starts at 0 and lets repeated
     * layouts with the same height be skipped.
     */
    private int currentKeyboardH;
    /**
     * Makes sure the ad fetch and first refresh in hideShowListener happen only on the first
     * visible call.
     */
    private boolean isFirstLoad = true;
    /**
     * Next page to request: set to 1 on pull-to-refresh and incremented after each successful
     * response, so load-more asks for the page after the last one received.
     */
    private int mPage = 1;
    /**
     * The one list the adapter displays; the load callbacks, the comment callback and the EventBus
     * handler all change it in place.
     */
    private List<HotAndNearbyItemVo> dataList;
    /**
     * Target of the next reply, set by reply(); both the send icon and the dialog's sendComment
     * read it and do nothing while it is null.
     */
    private CommentItem mCommentItem;
    private int type;
    private CommentDialogFragment dialogFragment;

    @Override
    public int getLayout() {
        return R.layout.friend_circle_list_layout;
    }

    @Override
    public int getPosition() {
        // Reads this tab's index from the pager arguments and keeps it in type as well as
        // returning it.
        this.type = FragmentPagerItem.getPosition(getArguments());
        return this.type;
    }

    @Override
    public void initView(View view) {
        // Registered here and unregistered in onDestroy; subscriber methods run on the main
        // thread, as initView does, so no event can arrive halfway through this setup.
        EventBus.getDefault().register(this);
        dataList = new ArrayList<>();
        edittextbody = view.findViewById(R.id.editTextBodyLl);
        editText = view.findViewById(R.id.circleEt);
        bodyLayout = view.findViewById(R.id.follow_circle_list_rl);
        recyclerView = view.findViewById(R.id.friend_circle_list_recyclerView);
        refreshLayout = view.findViewById(R.id.friend_circle_list_refreshLayout);


        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting to page 1 before the request makes the success callback replace
                // dataList instead of appending.
                mPage = 1;
                requestForData(mPage, true);
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // No reset here: mPage already points at the page after the last successful load.
                requestForData(mPage, false);
            }
        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Only Picasso requests tagged "HotAndNearbyAdapter" are affected; loading them
                // pauses while the list moves and resumes once it settles.
                Picasso picasso = Picasso.with(getActivity());
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    picasso.resumeTag("HotAndNearbyAdapter");
                } else {
                    picasso.pauseTag("HotAndNearbyAdapter");
                }
            }
        });
        view.findViewById(R.id.sendIv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Text that is empty after trimming shows a toast; otherwise the comment is sent
                // only when reply() has already chosen a target.
                if (editText.getText().toString().trim().length() <= 0) {
                    CommonUtils.showToast(getActivity(), "回复内容不能为空");
                } else if (mCommentItem != null) {
                    mCommentItem.setContent(editText.getText().toString().trim());
                    requestPublicComment(mCommentItem);
                }
            }
        });
        setViewTreeObserver();
    }

    private void requestForData(final int page, final boolean isRefresh) {
        HashMap<String, String> map = new HashMap<>();
        // The login uuid falls back to an empty string if it is not stored. Longitude and latitude
        // are sent only when the application holds a location.
        map.put("uuid", PreferencesUtils.getString(getActivity(), "alphy.login.uuid", ""));
        map.put("p", String.valueOf(page));
        if (AlphyApplication.getInstance().getAMapLocation()!=null){
            map.put("lng", String.valueOf(AlphyApplication.getInstance().getAMapLocation().getLongitude()));
            map.put("lat", String.valueOf(AlphyApplication.getInstance().getAMapLocation().getLatitude()));
        }

        OkHttpUtil.getDefault(getActivity()).doPostAsync(
                HttpInfo.Builder().setUrl("/Find/follows")
                        .addParams(map)
                        .build(), new OkHttpCallBack<HotAndNearbyVO>() {
                    @Override
                    public void onSuccess(HotAndNearbyVO hotAndNearbyVO) {
                        // Stops the refresh or load-more indicator on every successful HTTP
                        // response, whatever result code it carries.
                        refreshLayout.stopLoad();
                        if (hotAndNearbyVO.getCode() == YhoConstant.RESULT_OK) {
                            if (hotAndNearbyVO.getList() != null) {
                                // A refresh replaces the whole list and a load-more appends to it.
                                if (isRefresh) {
                                    dataList.clear();
                                    dataList.addAll(hotAndNearbyVO.getList());
                                } else {
                                    dataList.addAll(hotAndNearbyVO.getList());
                                }
                                // Loading more ends when the page is short and mPage has reached
                                // the server's page number. For example, items 10, 7 posts
                                // returned, mPage 3 and p 3 gives finished; 10 posts returned
                                // keeps load-more on. The field mPage is read here, not the page
                                // argument.
                                if (hotAndNearbyVO.getList().size() < hotAndNearbyVO.getPage().getItems() && (mPage >= hotAndNearbyVO.getPage().getP())) {
                                    refreshLayout.setLoadmoreFinished(true);
                                } else {
                                    refreshLayout.setLoadmoreFinished(false);
                                }
                            } else {
                                // A null list also ends load-more, yet mPage is still advanced
                                // below.
                                refreshLayout.setLoadmoreFinished(true);
                            }
                            mPage++;
                            // Passes null as the ad list, so the adapter's ad list is set to null
                            // each time posts load.
                            setAdapter(null);
                        } else if (hotAndNearbyVO.getCode() == YhoConstant.FORCE_EXIT_CODE) {
                            // This result code triggers ForceExitUtils.forceExit, so the feed is
                            // left as it was.
                            ForceExitUtils.forceExit(getActivity());
                        } else {
                            CommonUtils.showToast(getActivity(), hotAndNearbyVO.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(boolean isHasNet, String message) {
                        // isDestroy comes from the base class; failure feedback is skipped once
                        // the fragment is destroyed.
                        if (!isDestroy) {
                            refreshLayout.stopLoad();
                            CommonUtils.showToast(getActivity(), message);
                        }
                    }
                });
    }

    /**
     * 我发表的评论，需要将改状态更新到该adapter中，便于用户回复
     *
     * @param item
     */
    private void requestPublicComment(final CommentItem item) {
        // The reply target "to" is sent only when the comment item names one; without it the
        // comment goes on the post itself.
        HashMap<String, String> map = new HashMap<>();
        map.put("uuid", PreferencesUtils.getString(getActivity(), "alphy.login.uuid", ""));
        map.put("id", item.getChat_id());
        map.put("content", item.getContent().trim());
        if (item.getTo_user() != null) {
            map.put("to", item.getTo_user());
        }
        // Shows the base class's loading dialog while the request runs.
        OkHttpUtil.getDefault(this).doPostAsync(
                HttpInfo.Builder().setUrl("/Chat/comment")
                        .addParams(map)
                        .setLoadingDialog(getLoadingDialog())
                        .build(), new OkHttpCallBack<BaseVo>() {
                    @Override
                    public void onSuccess(BaseVo baseVo) {
                        if (baseVo.getCode() == YhoConstant.RESULT_OK) {
                            // On success the input is cleared and the dialog closed before the new
                            // comment is added to its post locally, so no reload is needed.
                            editText.setText("");
                            disDialog();
                            int size = dataList.size();
                            for (int i = 0; i < size; i++) {
                                // The item's chat id string is parsed with Long.valueOf; a string
                                // that is not a number throws NumberFormatException here.
                                if (dataList.get(i).getChat_id() == Long.valueOf(item.getChat_id())) {
                                    dataList.get(i).getComment().add(item);
                                    // Only the first post with a matching id is changed; the
                                    // adapter row notified is one past the list index.
                                    mAdapter.notifyItemChanged(i + 1);
                                    return;
                                }
                            }

                        } else if (baseVo.getCode() == YhoConstant.FORCE_EXIT_CODE) {
                            ForceExitUtils.forceExit(getActivity());
                        } else {
                            CommonUtils.showToast(getActivity(), baseVo.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(boolean isHasNet, String message) {
                        CommonUtils.showToast(getActivity(), message);
                    }
                });
    }

    @Override
    public void handleRequest() {
        // Fetches ads, then autoRefresh fires the refresh listener, which loads page 1.
        super.handleRequest();
        requestNetForAd();
        refreshLayout.autoRefresh();
    }

    private void setViewTreeObserver() {
        final ViewTreeObserver bodyLayoutVTO = bodyLayout.getViewTreeObserver();
        bodyLayoutVTO.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Keyboard height is the root view height minus the visible frame height, with top
                // pinned to the status bar height. Example: root 1920, status bar 60, bottom 1100
                // gives 1920 - 1040 = 880, so the keyboard is up; with bottom 1920 the result is
                // 60.
                Rect r = new Rect();
                bodyLayout.getWindowVisibleDisplayFrame(r);
                int statusBarH = CommonUtils.getStatusBarHeight(getActivity());//状态栏高度
                int screenH = bodyLayout.getRootView().getHeight();
                if (r.top != statusBarH) {
                    //r.top以状态栏高度为准
                    r.top = statusBarH;
                }
                int keyboardH = screenH - (r.bottom - r.top);

                // Global layout callbacks fire often, so anything past this runs only when the
                // height has changed.
                if (keyboardH == currentKeyboardH) {//有变化时才处理
                    return;
                }
                currentKeyboardH = keyboardH;
                // A height under 150 pixels counts as the keyboard being closed (the 60 in the
                // example above), and the comment dialog is dismissed to match.
                if (keyboardH < 150) {//说明是隐藏键盘的情况
                    disDialog();
                    return;
                }
            }
        });
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Returns false in every case, so this listener never consumes a key event.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {
        }
        return false;
    }

    //评论框
    public void updateEditTextBodyVisible(int visibility) {
        // VISIBLE also focuses the field and opens the soft keyboard, and GONE closes it;
        // INVISIBLE changes only the visibility.
        edittextbody.setVisibility(visibility);
        if (View.VISIBLE == visibility) {
            editText.requestFocus();
            //弹出键盘
            CommonUtils.showSoftinput(editText.getContext(), editText);

        } else if (View.GONE == visibility) {
            //隐藏键盘
            CommonUtils.hideSoftinput(editText.getContext(), editText);
        }
    }

    private void requestNetForAd() {
        OkHttpUtil.getDefault(this).doGetAsync(
                HttpInfo.Builder().setUrl("/Ad/followads")
                        .build(), new OkHttpCallBack<AdverVO>() {
                    @Override
                    public void onSuccess(AdverVO adverVO) {
                        // Ads are applied only on an OK code; other codes and network failures
                        // leave the adapter unchanged.
                        if (adverVO.getCode() == YhoConstant.RESULT_OK) {
                            setAdapter(adverVO.getList());
                        }
                    }

                    @Override
                    public void onFailure(boolean isHasNet, String message) {
                    }
                });
    }

    private void showCommentInputDialog(String hint) {

        // A null or empty hint falls back to the default prompt text.
        if (TextUtils.isEmpty(hint)) {
            hint = "说点什么...";
        }
        FragmentTransaction mFragTransaction = getChildFragmentManager().beginTransaction();
        Fragment fragment = getChildFragmentManager().findFragmentByTag("InputDialogFragment");
        // Any dialog already under the same tag is removed in the same transaction that shows the
        // new one, so only one comment dialog exists under that tag.
        if (fragment != null) {
            mFragTransaction.remove(fragment);
        }
        dialogFragment = CommentDialogFragment.newInstance(hint);
        dialogFragment.show(mFragTransaction, "InputDialogFragment");
        dialogFragment.setDialogListener(this);
    }

    private void setAdapter(List<AdverVO.ItemAdverVO> adverVOS) {
        // The first call creates the adapter and attaches it to the RecyclerView; later calls hand
        // it the same list and redraw every row.
        if (mAdapter == null) {
            mAdapter = new FollowCircleAdapter(getActivity());
            mAdapter.setOnItemPartClickListener(this);
            mAdapter.setDatas(dataList);
            mAdapter.setAdverList(adverVOS);
            recyclerView.setAdapter(mAdapter);
        } else {
            mAdapter.setDatas(dataList);
            mAdapter.setAdverList(adverVOS);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void hideShowListener(boolean b) {
        super.hideShowListener(b);
        // Only the first visible call loads anything; later show or hide calls change nothing
        // here.
        if (b && isFirstLoad) {
            isFirstLoad = false;
            requestNetForAd();
            refreshLayout.autoRefresh();
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void evnetBusUpdate(MessageEvent messageEvent) {
        // Each branch below finds the first post whose chat id matches the event, updates it,
        // notifies adapter position index + 1 and returns.
        if (EventConstant.DELETE_SELF_PUBLIC_CODE == messageEvent.getType()) {
            String chat_id = (String) messageEvent.getT();
            int size = dataList.size();
            for (int i = 0; i < size; i++) {
                // The numeric chat id is compared in string form, because this event carries the
                // id as a String.
                if (String.valueOf(dataList.get(i).getChat_id()).equals(chat_id)) {
                    // Returning straight after the removal means the loop never runs on with its
                    // old size against the now shorter list.
                    dataList.remove(dataList.get(i));
                    mAdapter.notifyItemRemoved(i + 1);
                    return;
                }
            }

        } else if (EventConstant.CIRCLE_COLLECT_INFORM_CODE == messageEvent.getType()) {
            HotAndNearbyItemVo itemVo = (HotAndNearbyItemVo) messageEvent.getT();
            int size = dataList.size();
            for (int i = 0; i < size; i++) {
                if (dataList.get(i).getChat_id() == itemVo.getChat_id()) {
                    // The post changes only when the collect count differs from the one in the
                    // event; an equal count means no update and no redraw.
                    if (dataList.get(i).getCollects() != itemVo.getCollects()) {
                        dataList.get(i).setCollects(itemVo.getCollects());
                        dataList.get(i).setCollect(itemVo.getCollect());
                        mAdapter.notifyItemChanged(i + 1);
                        Timber.tag("WUXIN").e("collect = " + itemVo.getCollect());
                    }
                    return;
                }
            }
        } else if (EventConstant.CIRCLE_LIKE_INFORM_CODE == messageEvent.getType()) {
            HotAndNearbyItemVo itemVo = (HotAndNearbyItemVo) messageEvent.getT();
            int size = dataList.size();
            for (int i = 0; i < size; i++) {
                if (dataList.get(i).getChat_id() == itemVo.getChat_id()) {
                    // Likes count, like flag and liker list are all copied from the event object
                    // onto the matching post.
                    dataList.get(i).setLikes(itemVo.getLikes());
                    dataList.get(i).setLike(itemVo.getLike());
                    dataList.get(i).setLiker(itemVo.getLiker());
                    mAdapter.notifyItemChanged(i + 1);
                    return;
                }
            }
        } else if (EventConstant.FRIEND_CIRCLE_DATA_REFRESH_TAG == messageEvent.getType()) {
            // Guards against the event arriving before initView has found the refresh layout; the
            // list also jumps back to the top.
            if (refreshLayout != null) {
                refreshLayout.autoRefresh();
                recyclerView.scrollToPosition(0);
            }
        }

    }

    @Override
    public void deleteSay(final String chat_id) {
        // The delete request is sent only when the user confirms the dialog.
        SweetAlertDialogUtils.showCommonDialog(getActivity(), R.layout.hint_dialog_layout, new CommonAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(CommonAlertDialog sweetAlertDialog) {
                requestForDeleteSay(chat_id);
            }
        }, 0.8f, false);
    }

    private void requestForDeleteSay(final String chat_id) {
        Map<String, String> map = new HashMap<>();
        map.put("uuid", PreferencesUtils.getString(getActivity(), "alphy.login.uuid", ""));
        map.put("id", chat_id);
        OkHttpUtil.getDefault(this).doPostAsync(
                HttpInfo.Builder().setUrl("/Userchat/delchat")
                        .addParams(map)
                        .setLoadingDialog(getLoadingDialog())
                        .build(), new OkHttpCallBack<BaseVo>() {
                    @Override
                    public void onSuccess(BaseVo baseVo) {
                        if (baseVo.getCode() == YhoConstant.RESULT_OK) {
                            // Instead of editing the list here, the deletion is broadcast; this
                            // fragment's own handler removes the row, and other subscribers get
                            // the same event.
                            EventBus.getDefault().post(new MessageEvent<String>(EventConstant.DELETE_SELF_PUBLIC_CODE, chat_id));

                        } else if (baseVo.getCode() == YhoConstant.FORCE_EXIT_CODE) {
                            ForceExitUtils.forceExit(getActivity());
                        } else {
                            CommonUtils.showToast(getActivity(), baseVo.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(boolean isHasNet, String message) {
                        CommonUtils.showToast(getActivity(), message);
                    }
                });
    }

    @Override
    public void like(final HotAndNearbyItemVo itemVo) {
        HashMap<String, String> map = new HashMap<>();
        map.put("uuid", PreferencesUtils.getString(getActivity(), "alphy.login.uuid", ""));
        map.put("id", String.valueOf(itemVo.getChat_id()));
        OkHttpUtil.getDefault(this).doPostAsync(
                HttpInfo.Builder().setUrl(itemVo.getLike() == 0 ? "/Chat/like" : "/Chat/unlike")
                        .addParams(map)
                        .setLoadingDialog(getLoadingDialog())
                        .build(), new OkHttpCallBack<BaseVo>() {
                    @Override
                    public void onSuccess(BaseVo baseVo) {
                        if (baseVo.getCode() == YhoConstant.RESULT_OK) {
                            int size = mAdapter.getDatas().size();
                            for (int i = 0; i < size; i++) {
                                HotAndNearbyItemVo hotAndNearbyItemVo = mAdapter.getDatas().get(i);
                                if (hotAndNearbyItemVo.getChat_id() == itemVo.getChat_id()) {
                                    // Flips the flag and adjusts the count from the tapped item's
                                    // values. Example: like 0, likes 5 becomes like 1, likes 6;
                                    // like 1, likes 5 becomes like 0, likes 4.
                                    if (itemVo.getLike() == 1) {
                                        hotAndNearbyItemVo.setLike(0);
                                        hotAndNearbyItemVo.setLikes(itemVo.getLikes() - 1);
                                    } else {
                                        hotAndNearbyItemVo.setLike(1);
                                        hotAndNearbyItemVo.setLikes(itemVo.getLikes() + 1);
                                    }
                                    updateLiker(hotAndNearbyItemVo, itemVo.getLike() == 1);
                                    return;
                                }
                            }
                        } else if (baseVo.getCode() == YhoConstant.FORCE_EXIT_CODE) {
                            ForceExitUtils.forceExit(getActivity());
                        } else {
                            CommonUtils.showToast(getActivity(), baseVo.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(boolean isHasNet, String message) {
                        CommonUtils.showToast(getActivity(), message);
                    }
                });
    }

    private void updateLiker(HotAndNearbyItemVo hotAndNearbyItemVo, boolean isAdd) {
        // Removes the current user's first entry from the liker list, or appends a new entry built
        // from the stored user id and avatar URL. It then posts a like event, which evnetBusUpdate
        // applies to the matching post and row.
        List<HotAndNearbyItemVo.LikerBean> liker = hotAndNearbyItemVo.getLiker();
        String user_id = PreferencesUtils.getString(getActivity(), "alphy.user.id", "");
        if (!isAdd) {
            for (HotAndNearbyItemVo.LikerBean item : liker) {
                if (user_id.equals(item.getUser_id())) {
                    liker.remove(item);
                    // Breaking right after the removal keeps the for-each iterator from advancing
                    // over a changed list.
                    break;
                }
            }
        } else {
            HotAndNearbyItemVo.LikerBean likerBean = new HotAndNearbyItemVo.LikerBean();
            likerBean.setUser_id(user_id);
            likerBean.setAvatar(PreferencesUtils.getString(getActivity(), "alphy.user.avatar.url", ""));
            liker.add(likerBean);
        }
        EventBus.getDefault().post(new MessageEvent<HotAndNearbyItemVo>(EventConstant.CIRCLE_LIKE_INFORM_CODE, hotAndNearbyItemVo));
    }

    @Override
    public void reply(CommentItem commentItem) {
        // The target is stored before the dialog opens, so a later send from either input knows
        // which post and user it answers.
        mCommentItem = commentItem;
        showCommentInputDialog(null);
    }

    @Override
    public void playSour(ItemRedPacketVO itemRedPacketVO) {
        ActivityUtils.startActivity(getActivity(), PlaySourActivity.class, PlaySourActivity.getBundle(itemRedPacketVO));
    }

    @Override
    public void onStop() {
        super.onStop();
        // Dismisses a visible comment dialog whenever the fragment stops.
        disDialog();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void sendComment(CommentDialogFragment dialog, String content) {
        // Content from the dialog is sent only when reply() has set a target; otherwise it is
        // dropped.
        if (mCommentItem != null) {
            mCommentItem.setContent(content);
            requestPublicComment(mCommentItem);
        }
    }

    private void disDialog() {
        // Only a visible dialog is dismissed, so calling this with no dialog or a hidden one does
        // nothing.
        if (dialogFragment != null && dialogFragment.isVisible()) {
            dialogFragment.dismiss();
        }
    }
}
