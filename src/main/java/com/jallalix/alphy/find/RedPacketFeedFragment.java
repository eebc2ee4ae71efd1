/*
 * Shows a feed item's red packet in one dialog per fragment, built on first use and reused after
 * that. Tapping open posts the logged-in uuid and the item's chat id to /Redbag/open. The answer
 * then opens the result screen, forces a logout, or shows a toast. The dialog, its inflated view
 * and the view holder are the only shared state, and the holder drives the dialog's buttons and
 * animation.
 */
package com.jallalix.alphy.find;

import android.content.DialogInterface;
import android.view.View;

import com.jallalix.alphy.R;
import com.jallalix.alphy.home.bean.ItemRedPacketVO;
import com.jallalix.alphy.home.redpacket.OnRedPacketDialogClickListener;
import com.jallalix.alphy.home.redpacket.RedPacketOneResultActivity;
import com.jallalix.alphy.home.redpacket.RedPacketViewHolder;
import com.jallalix.alphy.publicFunc.bean.RedPacketInfoVO;
import com.jallalix.alphy.utils.ForceExitUtils;
import com.jallalix.alphy.widget.CustomAlertDialog;
import com.pritenix.standard.component.base.YhoConstant;
import com.pritenix.standard.component.utils.ActivityUtils;
import com.pritenix.standard.component.utils.CommonUtils;
import com.pritenix.standard.component.utils.PreferencesUtils;
import com.pritenix.standard.okhttplib.HttpInfo;
import com.pritenix.standard.okhttplib.OkHttpUtil;
import com.pritenix.standard.okhttplib.callback.OkHttpCallBack;
import com.pritenix.standard.smarttablayout.imp.CommonFragment;

import java.util.HashMap;
import java.util.Map;

/**
 * A feed page (hot and nearby, friend circle) whose red packet posts open in the red-packet dialog;
 * 开 sends /Redbag/open and shows the result page.
 */
public abstract class RedPacketFeedFragment extends CommonFragment {

    /**
     * Created together with mRedPacketDialogView on the first showRedPacket call and kept until
     * the fragment goes away.
     */
    private CustomAlertDialog mRedPacketDialog;
    private View mRedPacketDialogView;
    private RedPacketViewHolder mRedPacketViewHolder;

    public void showRedPacket(ItemRedPacketVO entity) {
        // Only the first call inflates and builds; later calls skip to refreshing the holder's
        // data and listener on the same dialog.
        if(mRedPacketDialogView==null){
            mRedPacketDialogView= View.inflate(getActivity(), R.layout.dialog_red_packet,null);
            mRedPacketDialog= CustomAlertDialog.builder(getActivity()).contentView(mRedPacketDialogView)
                    .isOutsideTouch(false).isRetureKeyTouch(true).setThemeId(R.style.custom_dialog)
                    .customListener(new CustomAlertDialog.CustomAlertDialogListener() {
                        @Override
                        public void initDialogView(View contentView) {
                            // The holder is created inside the builder's callback, and setData
                            // below reads it right after this block, so both must stay in this
                            // order.
                            mRedPacketViewHolder=new RedPacketViewHolder(getActivity(),mRedPacketDialogView);
                        }
                    }).build();
            // Every way the dialog closes (close button, back key, an answer, view destroyed)
            // passes here and stops the holder's animation.
            mRedPacketDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    mRedPacketViewHolder.stopAnim();
                }
            });
        }
        mRedPacketViewHolder.setData(entity);
        // A new listener is set on each show, so its callbacks always act on the current dialog
        // and the item the holder hands back.
        mRedPacketViewHolder.setOnRedPacketDialogClickListener(new OnRedPacketDialogClickListener() {
            @Override
            public void onCloseClick() {
                mRedPacketDialog.dismiss();
            }

            @Override
            public void onOpenClick(ItemRedPacketVO userBean) {
                // A null item from the holder means there is nothing to open; the dialog closes
                // with a toast instead of sending a request.
                if(userBean!=null){
                    openRedPacket(userBean);
                }else{
                    CommonUtils.showToast(getActivity(),"该红包不存在");
                    mRedPacketDialog.dismiss();
                }
            }

            @Override
            public void onLookDetails(ItemRedPacketVO userItemVo) {

            }
        });
        mRedPacketDialog.show();

    }

    private void openRedPacket(ItemRedPacketVO userBean) {
        Map<String, String> map = new HashMap<>();
        // The uuid comes from preferences and falls back to an empty string when none was stored;
        // the packet is named by its chat id.
        map.put("uuid", PreferencesUtils.getString(getActivity(), "alphy.login.uuid", ""));
        map.put("id", userBean.getChat_id());
        OkHttpUtil.getDefault(this).doPostAsync(HttpInfo.Builder().addParams(map).setUrl("/Redbag/open").build(), new OkHttpCallBack<RedPacketInfoVO>() {
            @Override
            public void onSuccess(RedPacketInfoVO redPacketInfoVO) {
                // The answer arrives asynchronously, so it is ignored once the fragment is
                // destroyed rather than touching a gone dialog or activity.
                if (!isDestroy) {
                    // The dialog closes on every answer before the result code is examined.
                    mRedPacketDialog.dismiss();
                    // RESULT_OK opens the result screen with the answer as its bundle,
                    // FORCE_EXIT_CODE logs the user out, and any other code shows the server's
                    // message.
                    if (redPacketInfoVO.getCode() == YhoConstant.RESULT_OK) {
                        ActivityUtils.startActivity(getActivity(), RedPacketOneResultActivity.class, RedPacketOneResultActivity.getBundle(redPacketInfoVO));
                    } else if(redPacketInfoVO.getCode()==YhoConstant.FORCE_EXIT_CODE){
                        ForceExitUtils.forceExit(getActivity());
                    }else {
                        CommonUtils.showToast(getActivity(), redPacketInfoVO.getMsg());
                    }
                }
            }

            @Override
            public void onFailure(boolean isHasNet, String msg) {
                // The same destroy guard applies to failures, which close the dialog and show the
                // callback's message.
                if (!isDestroy) {
                    mRedPacketDialog.dismiss();
                    CommonUtils.showToast(getActivity(), msg);
                }

            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A dialog still showing is dismissed when the view goes away; the dialog and holder
        // objects are kept for reuse.
        if(mRedPacketDialog!=null&&mRedPacketDialog.isShowing()){
            mRedPacketDialog.dismiss();
        }
    }
}
