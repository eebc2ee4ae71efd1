/*
 * Base fragment that resolves its host as a ParentTitleActivity, preferring an activity injected
 * with setContext over the attached one, and passes one serializable object through its arguments
 * under the key "data".
 */
package com.pritenix.standard.component.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.io.Serializable;

public class ParentTitleFragment extends Fragment {

	private Activity mContext = null;
	public int xxxx = -1;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return super.onCreateView(inflater, container, savedInstanceState);
	}
	
	/**
	 * The cast requires the host to be a ParentTitleActivity; without setContext, getActivity may
	 * return null before attach.
	 */
	public ParentTitleActivity getTitleContext(){
		return mContext == null ?  (ParentTitleActivity) getActivity() : (ParentTitleActivity) mContext;
	}

	public void setContext(Activity context) {
		this.mContext = context;
	}

	@Override
	public Context getContext(){
		// Caches the resolved host on first use, so later calls return it even after detach.
		if(mContext==null){
			mContext=getTitleContext();
		}
		return mContext;
	}
	
	public void sendHandlerMessage(Handler handler,int type, Object object){
		// Takes a pooled Message bound to the handler, so sendToTarget delivers it on that
		// handler's thread.
		Message msg = handler.obtainMessage();  
		msg.what = type;
		msg.obj = object;
		msg.sendToTarget();
	}
	public void finishWindow(){
		getActivity().finish();
	}

	public void onResumeDefault(Bundle savedInstanceState) {
	}
	/**
	 * 序列化传递数据
	 * @param bean
	 */
	public void setArgumentsData(Object bean) {
		// bean must implement Serializable or the cast throws; a null bean leaves any existing
		// arguments untouched.
		if(bean != null){
			Bundle args = new Bundle();
			args.putSerializable("data", (Serializable) bean);
			setArguments(args);
		}
	}
	
	/**
	 * 获取传递过来的参数
	 * @return
	 */
	public Object getArgumentsData(){
		Object object = null;
		Bundle  bundle = getArguments();
		// Returns null when no arguments were set or the key is absent.
		if(bundle != null && bundle.containsKey("data")){
			object =  bundle.getSerializable("data");
		}
		return object;
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
	}
	
	public void systemPrintln(String msg){
		System.out.println(msg);
	}
}
