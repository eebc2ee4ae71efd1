/*
 * Shows demand categories fetched from the server and returns the one the user picks. initView
 * sets up the title bar and its confirm action, starts the asynchronous POST and installs the flow
 * layout's highlight listener. On a successful response the callback stores the result in
 * classifyVO and posts UPDATE_UI to DemandClassifyHandler, which inflates one SuperButton per
 * category into the layout. Confirm maps the layout's selected index back into classifyVO's list
 * and returns that entry under the "bean" extra with RESULT_CODE. handleRequest reissues the same
 * request.
 */
package com.jallalix.alphy.publicFunc;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import butterknife.BindView;

import com.jallalix.alphy.R;
import com.jallalix.alphy.base.ParentTitleActivity;
import com.jallalix.alphy.publicFunc.bean.DemandClassifyVO;
import com.jallalix.alphy.widget.NewFlowLayout;
import com.pritenix.standard.component.base.CommonClickListener;
import com.pritenix.standard.component.base.YhoConstant;
import com.pritenix.standard.component.utils.CommonUtils;
import com.pritenix.standard.okhttplib.HttpInfo;
import com.pritenix.standard.okhttplib.OkHttpUtil;
import com.pritenix.standard.okhttplib.callback.OkHttpCallBack;
import com.pritenix.standard.widget.SuperButton;

import java.lang.ref.WeakReference;

public class DemandClassifyActivity extends ParentTitleActivity {
  @BindView(R.id.classify_fl)
  NewFlowLayout newFlowLayout;

  /**
   * Last successful response, null until the first success; its list order matches the button
   * order in the flow layout, which is what lets a selected index pick a category.
   */
  private DemandClassifyVO classifyVO;

  private DemandClassifyHandler mHandler;

  /**
   * Message code telling the handler to build buttons from classifyVO.
   */
  static final int UPDATE_UI = 0x228;
  /**
   * Result code a caller checks in onActivityResult to receive the chosen category.
   */
  public static final int RESULT_CODE = 0x741;

  @Override
  public int setMainLayoutId() {
    return R.layout.activity_demand_classify;
  }

  @Override
  protected void initView(Bundle savedInstanceState) {
    super.initView(savedInstanceState);
    CommonUtils.setStatusBarLightMode(this, Color.WHITE, true, 0.2F);
    addTitleContent("需求分类",null);
    setTitleRightListener("确定", new CommonClickListener() {
      @Override
      public void onClick(View v) {
        // An index of -1 is treated as no selection and only shows a toast.
        int index = newFlowLayout.getSelectIndex();
        if (index == -1) {
          showToast("请选择类别");
        }else {
          // Bounds check on the chosen index: for example, index 3 with a three-item list returns
          // nothing and the screen stays open.
          if (classifyVO.getList() != null && classifyVO.getList().size() > index) {
            Intent intent = new Intent();
            intent.putExtra("bean", classifyVO.getList().get(index));
            setResult(RESULT_CODE,intent);
            finish();
          }
        }
      }
    },R.color.text_normal_color);
    requestNewForData();
    newFlowLayout.setOnItemClickListener(new NewFlowLayout.OnItemClickListener() {
      @Override
      public void onItemChildClick(int position, View oldView, View newView) {
        // oldView is null on the first pick; otherwise the previous button is reset to the
        // background colour before the new one is highlighted, so one button at a time looks
        // selected.
        if (oldView != null) {
          ((SuperButton) oldView).setSolidColor(getResources().getColor(R.color.main_background_color));
        }
        ((SuperButton) newView).setSolidColor(getResources().getColor(R.color.faint_yellow_color));
      }
    });
    // The no-argument Handler constructor binds it to the looper of the thread running initView.
    mHandler = new DemandClassifyHandler(this);
  }

  private void requestNewForData() {
    OkHttpUtil.getDefault(this).doPostAsync(HttpInfo.Builder()
            .setUrl("/Chat/servicecategory")
            .setLoadingDialog(getLoadingDialog())
            .build(), new OkHttpCallBack<DemandClassifyVO>() {
      @Override
      public void onSuccess(DemandClassifyVO demandClassifyVO) {
        // Only a RESULT_OK code replaces classifyVO; any other code shows the server's message and
        // leaves the layout as it was.
        if (demandClassifyVO.getCode() == YhoConstant.RESULT_OK) {
          classifyVO = demandClassifyVO;
          // Button creation is deferred to mHandler through an UPDATE_UI message rather than done
          // in this callback.
          sendHandlerMessage(mHandler,UPDATE_UI,null);
        }else {
          showToast(demandClassifyVO.getMsg());
        }
      }

      @Override
      public void onFailure(boolean isHasNet, String message) {
        // With no network the page switches to its no-network state; any other failure just shows
        // the message.
        if (!isHasNet) {
          showNoNetState(true);
        }else {
          showToast(message);
        }
      }
    });
  }

  @Override
  public void handleRequest() {
    super.handleRequest();
    requestNewForData();
  }

  /**
   * Static, and holds the activity only weakly, so queued messages do not keep a finished activity
   * reachable; a message that arrives after the activity has been collected is ignored.
   */
  static class DemandClassifyHandler extends Handler {
    private WeakReference<DemandClassifyActivity> mActivity;

    public DemandClassifyHandler(DemandClassifyActivity activity) {
      this.mActivity = new WeakReference<>(activity);
    }

    @Override
    public void handleMessage(Message msg) {
      super.handleMessage(msg);
      DemandClassifyActivity demandClassifyActivity = mActivity.get();
      if (demandClassifyActivity != null) {
        switch (msg.what) {
          case UPDATE_UI:
            // A null list adds nothing; otherwise each category becomes one inflated SuperButton
            // labelled with its name, appended in list order so positions line up with
            // classifyVO's indices.
            if (demandClassifyActivity.classifyVO.getList() != null) {
              for (DemandClassifyVO.ListBean bean : demandClassifyActivity.classifyVO.getList()) {
                SuperButton button = (SuperButton) View.inflate(demandClassifyActivity,R.layout.demand_classify_item_tv,null);
                button.setText(bean.getName());
                demandClassifyActivity.newFlowLayout.addView(button);
              }
            }
            break;
          default:
            break;
        }
      }
    }
  }
}
