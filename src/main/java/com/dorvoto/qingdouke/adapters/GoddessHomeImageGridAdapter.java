/*
 * Supplies the photo cells for one album's image grid. Each cell loads its picture path with
 * Glide, center-cropped over a placeholder. The cell at index 5 can also carry an overlay that
 * shows how many photos are left. The constructor's flag and count decide whether that overlay is
 * used and what it reads.
 */
package com.dorvoto.qingdouke.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dorvoto.qingdouke.R;
import com.dorvoto.qingdouke.architecture.model.GoddessHome;

import java.util.List;

public class GoddessHomeImageGridAdapter extends BaseAdapter {
	private List<GoddessHome.PhotoalbuminfoLstBean.PiclistBean > list;
	private Context context;
	/**
	 * When true, the sixth cell (index 5) shows the overlay, and more is the text placed inside
	 * it; for example "3" yields 剩余3张.
	 */
	private boolean flag;
	private String more;

	private static  final String TAG="GoddessHomeImageGridAda";

	public GoddessHomeImageGridAdapter(Context context, List<GoddessHome.PhotoalbuminfoLstBean.PiclistBean> list,boolean flag,String more) {
		this.context = context;
		this.list = list;
		this.flag=flag;
		this.more=more;
	}

	@Override
	public int getCount() {
		Log.e(TAG, list.size()+"");
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return 0;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Hodler holder;
		// A cell is inflated only once, and later calls reuse it through the Hodler stored as its
		// tag.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.goddess_home_image_item, null);
			holder = new Hodler();
			holder.imageView = (ImageView) convertView
					.findViewById(R.id.goddess_home_image_item_image);
			holder.front=convertView
					.findViewById(R.id.goddess_home_image_item_front);
			holder.more=(TextView)convertView
					.findViewById(R.id.goddess_home_image_item_more);
			convertView.setTag(holder);
		} else {
			holder = (Hodler) convertView.getTag();
		}
		if(list.get(position).getPicpath()!=null){
			Log.e(TAG, list.get(position).getPicpath());
			Glide.with(context).load(list.get(position).getPicpath()).centerCrop().placeholder(R.mipmap.place_holder).into(holder.imageView);

		}

		// Both branches must set the overlay's visibility, because a recycled view may have been
		// the index-5 cell last time.
		if(flag&&position==5){

			holder.front.setVisibility(View.VISIBLE);
			holder.more.setText("剩余"+more+"张");
		}else{
			holder.front.setVisibility(View.GONE);

		}


		return convertView;
	}

	class Hodler {
		public ImageView imageView;
		public View front;
		public TextView more;
	}

}
