/*
 * Shows fanfeispDetailsBean items in a RecyclerView, one item_fanfei_details row per list element.
 * ButterKnife binds the holder's ten TextViews, and onBindViewHolder copies one item's fields into
 * them by position. The last view shows one of two fixed labels chosen by deleteFlag. The caller's
 * list is kept as it is, so the caller must notify the adapter after changing it.
 */
package com.example.hz.getmoney.MineFragment.Fanfeishenpi.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.hz.getmoney.MineFragment.Fanfeishenpi.bean.fanfeispDetailsBean;
import com.example.hz.getmoney.R;

import java.util.ArrayList;
import java.util.List;

public class fanfeiDetailsAdapter extends RecyclerView.Adapter<fanfeiDetailsAdapter.ViewHolder> {
	List<fanfeispDetailsBean> mList = new ArrayList<>();
	Context mContext;

	public fanfeiDetailsAdapter(List<fanfeispDetailsBean> data, Context context) {
		// The list given here replaces the empty default and must be non-null, since getItemCount
		// reads its size directly.
		mList = data;
		mContext = context;
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// attachToRoot is false so RecyclerView can attach and recycle the row itself, while the
		// parent still shapes its layout parameters.
		return new ViewHolder(LayoutInflater.from(parent.getContext())
				.inflate(R.layout.item_fanfei_details, parent, false));
	}

	@Override
	public void onBindViewHolder(ViewHolder holder, int position) {
		// Every view is written on each bind, so a reused row shows only the current item's
		// values.
		final fanfeispDetailsBean item = mList.get(position);
		holder.mPicibianhao.setText(item.batchCode);
		holder.mHanghao.setText(item.batchLineCode);
		holder.mXingbie.setText(item.userSex);
		holder.banci.setText(item.classesName);
		holder.mFanfeitiaomumingcheng.setText(item.refundEntryTarget);
		holder.mGangwei.setText(item.postName);
		holder.mBiaozhun.setText(item.refundEntryTarget);
		holder.mFanfeifangshimingcheng.setText(item.refundWayName);
		holder.mFanfeijine.setText(item.refundAmount);
		// Only the exact, case-sensitive string Y selects the first label; any other value, such
		// as y or an empty string, gets the second one.
		if (item.deleteFlag.equals("Y")){
			holder.mJihuozhuangtai.setText("激活状态");
		} else {
			holder.mJihuozhuangtai.setText("未激活");
		}


	}

	@Override
	public int getItemCount() {
		return mList.size();
	}

	/**
	 * The holder is static so it holds no adapter reference, and its fields are package-private so
	 * the binding class can assign them.
	 */
	static class ViewHolder extends RecyclerView.ViewHolder {

		@BindView(R.id.picibianhao)
		TextView mPicibianhao;
		@BindView(R.id.hanghao)
		TextView mHanghao;
		@BindView(R.id.xingbie)
		TextView mXingbie;
		@BindView(R.id.banci)
		TextView banci;
		@BindView(R.id.fanfeitiaomumingcheng)
		TextView mFanfeitiaomumingcheng;
		@BindView(R.id.gangwei)
		TextView mGangwei;
		@BindView(R.id.biaozhun)
		TextView mBiaozhun;
		@BindView(R.id.fanfeifangshimingcheng)
		TextView mFanfeifangshimingcheng;
		@BindView(R.id.fanfeijine)
		TextView mFanfeijine;
		@BindView(R.id.jihuozhuangtai)
		TextView mJihuozhuangtai;

		ViewHolder(View itemView) {
			super(itemView);
			// This must run before onBindViewHolder touches any field, because it fills them from
			// itemView.
			ButterKnife.bind(this, itemView);
		}
	}
}
