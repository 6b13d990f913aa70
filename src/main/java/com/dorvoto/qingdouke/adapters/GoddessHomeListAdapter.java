/*
 * Builds the scrolling feed of one user's albums from a GoddessHome. Row 0 is a header with the
 * avatar, cover image and name. Every later row shows the album at position-1 with its
 * description, rank or place, like state and count, a nested photo grid, and a relative time. Like
 * taps and cover taps go out through GoddessHomeHeadOnClickListener, while a tap on a grid photo
 * starts AlbumViewerHomeActivity directly. changeTime groups rows under day headers using the
 * shared nearDay and a per-album cache in typeList, so a row's first display fixes whether it
 * opens a new day.
 */
package com.dorvoto.qingdouke.adapters;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dorvoto.qingdouke.CustomGridView;
import com.dorvoto.qingdouke.R;
import com.dorvoto.qingdouke.album.albumviewer.AlbumViewerHomeActivity;
import com.dorvoto.qingdouke.architecture.model.GoddessHome;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class GoddessHomeListAdapter extends BaseAdapter {
   
	private static final String TAG = "GoddessHomeListAdapter";
	private Context context;
	private List<GoddessHome.PhotoalbuminfoLstBean> list;
	//0 未计算, 1 与上一条同一天, 2 今天, 3 昨天, 4 更早
	private List< Integer> typeList;
	private List<Boolean> isShowList;
	private GoddessHome goddessHome;
   /**
    * Day-start millis of the latest album whose date header was shown, updated in render order
    * rather than list order; it starts at 0, so the first row rendered gets a header.
    */
   private   long nearDay =0;
	private   String date;

	/**
	 * Receives header taps, which are skipped when this is null, and like taps.
	 */
	private GoddessHomeHeadOnClickListener listener;


	/**
	 * Returns the same list the adapter reads. Albums appended to it show up on the next getView,
	 * which pads typeList to match.
	 */
	public List<GoddessHome.PhotoalbuminfoLstBean> getList(){
		return list;
	}

	public  void setListener(GoddessHomeHeadOnClickListener listener){
		this.listener=listener;
	}

	public GoddessHomeListAdapter(Context context,GoddessHome goddessHome) {
		this.context = context;
		this.list =  goddessHome.getPhotoalbuminfoLst();
		typeList=new ArrayList<>();
		// Every album starts as 0 (not yet computed), so changeTime works out its day type on
		// first display.
		for(int i=0;i<list.size();i++){
			typeList.add(0);
		}

		this.goddessHome=goddessHome;

	}

	@Override
	public int getCount() {
		// One extra slot for the header at position 0; album rows map to list index position-1, so
		// position 3 shows list.get(2).
		return list.size()+1;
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
	public View getView(final int position, View convertView, ViewGroup parent) {
		// The header, like every album row below, is inflated fresh on each call and convertView
		// is not reused.
		if (position==0){
			//设置第一个头
			View view=LayoutInflater.from(context).inflate(
					R.layout.goddess_home_top,null);

			ImageView topImage=(ImageView)view.findViewById(R.id.goddess_home_top_headimage);
			ImageView topBackImage=(ImageView)view.findViewById(R.id.goddess_home_top_back);
			TextView textView=(TextView)view.findViewById(R.id.goddess_home_top_name);
			Glide.with(context).load(goddessHome.getUserHerderPic()).asBitmap().centerCrop().placeholder(R.mipmap.place_holder).into(topImage);
			Glide.with(context).load(goddessHome.getUserFirstPic()).placeholder(R.mipmap.place_holder).error(R.mipmap.goddess_home_head_back).centerCrop().into(topBackImage);
			textView.setText(goddessHome.getUsername());
			topBackImage.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {

					if(listener!=null){

						listener.onClick();
					}


				}
			});

			return view;
		}else{
			// Pads typeList with 0 for any albums added to list since the last call, so
			// typeList.get in changeTime stays in range.
			for(int i=typeList.size();i<list.size();i++){
				typeList.add(0);
			}
			Log.e(TAG,"typelistsize-------"+typeList.size()+"");
			View view=LayoutInflater.from(context).inflate(
					R.layout.goddess_home_item,null);

		    final   ViewHolder holder = new ViewHolder(view);
			//设置是否喜欢
			Log.e(TAG, list.get(position - 1).getIs_like());
			// An is_like of "1" shows the liked icon; any other value shows the not-liked icon.
			if(list.get(position-1).getIs_like().equals("1")){
				holder.likeimage.setBackgroundResource(R.mipmap.goddess_home_list_islike);

			}else{
				holder.likeimage.setBackgroundResource(R.mipmap.goddess_home_list_good);

			}
			// Copied into a final local so the listeners can read the row; inside onItemClick the
			// parameter named position is the grid cell instead.
			final   int itemPosition=position;
			//喜欢
			holder.likeView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Sends the opposite action, "2" when already liked and "1" otherwise, with
					// the list index; row position 4 sends index 3.
					if(list.get(itemPosition - 1).getIs_like().equals("1")){
						listener.onLike("2", itemPosition - 1);

					}else{
						listener.onLike("1", itemPosition - 1);
					}

				}
			});

			//设置描述
			holder.content.setText(list.get(position - 1).getDescription());
			//设置位置
			if(list.get(position-1).getIsQdk()==1){
				//是写真
				holder.rank.setText("写真 超过了" + list.get(position - 1).getSaleranking() + "的作品");
			}else{
			//不是 设置位置
				if(list.get(position-1).getPositioninfo()!=null){
					// The place prompt text counts as no place and is shown as empty.
					if(list.get(position-1).getPositioninfo().equals("你在哪里？")){
						holder.rank.setText("");
					}else{
						holder.rank.setText(list.get(position-1).getPositioninfo());
					}

				}else{

					holder.rank.setText("");
				}

			}
			//设置喜欢人数
			holder.likecount.setText(list.get(position-1).getLike_count()+"人喜欢");


			GoddessHomeImageGridAdapter adapter;
			//判断是不是超过了六张
          if(list.get(position-1).getSum()>6){
              // More than six photos turns on the overlay with the remainder; for example, sum 9
              // passes true and "3", shown on the grid's sixth cell.
              adapter = new GoddessHomeImageGridAdapter(context.getApplicationContext(),list.get(position-1).getPiclist(),true,(list.get(position-1).getSum()-6)+"");
		  }else{
			  adapter = new GoddessHomeImageGridAdapter(context.getApplicationContext(),list.get(position-1).getPiclist(),false,"");
		  }
			//设置图片
			holder.grid.setAdapter(adapter);

			/*********点击进相册**************/
			holder.grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					Intent intent = new Intent();

					Bundle bundle = new Bundle();
					//设置ID
					bundle.putInt("ALBUMINFO_KEY_ALBUM_ID", list.get(itemPosition-1).getPhotoalbumId());
					//判断是不是写真
					if(list.get(itemPosition-1).getIsQdk()!=1){
						bundle.putString("type","1");
					}
					// The position extra is left out only when the overlaid cell (index 5) of an
					// album with more than six photos is tapped. With sum 9, tapping index 5 sends
					// no position, while tapping index 2 passes 2.
					if(position!=5||list.get(itemPosition-1).getSum()<=6){
						bundle.putInt("position",position);
					}
					intent.putExtras(bundle);
					intent.setClass(context,
							AlbumViewerHomeActivity.class);
					context.startActivity(intent);

				}
			});
			changeTime(holder, list.get(position-1).getTime(), goddessHome.getSysDate(),position-1);
			return    view;
		}
	}

	/**
	 * onClick fires for the header cover image; onLike gets "1" to like or "2" to unlike, plus the
	 * list index.
	 */
	public  interface  GoddessHomeHeadOnClickListener{
		public void onClick();
		public void onLike(String action,int position);
	}
	class ViewHolder{
		public ViewHolder(View itemView) {
			time=(TextView)itemView.findViewById(R.id.goddess_home_item_time);
			month=(TextView)itemView.findViewById(R.id.goddess_home_item_mouth);
			day=(TextView)itemView.findViewById(R.id.goddess_home_item_day);
			content=(TextView)itemView.findViewById(R.id.goddess_home_item_content);
			grid=(CustomGridView)itemView.findViewById(R.id.goddess_home_item_grid);
			rank=(TextView)itemView.findViewById(R.id.goddess_home_item_text);
			likeimage=(ImageView)itemView.findViewById(R.id.goddess_home_item_good_image);
			likecount=(TextView)itemView.findViewById(R.id.goddess_home_item_good_text);
			positon=(TextView)itemView.findViewById(R.id.goddess_home_item_positon);
			dayView=itemView.findViewById(R.id.goddess_home_item_day_view);
			poistonView=itemView.findViewById(R.id.goddess_home_item_positon_view);
			itemtop=itemView.findViewById(R.id.goddess_home_item_top);
			likeView=itemView.findViewById(R.id.like_view);
			timeView=itemView.findViewById(R.id.time_view);
			topLine=itemView.findViewById(R.id.top_line);

		}

		public TextView time;
		public TextView month;
		public TextView day;
		public TextView content;
		public CustomGridView grid;
		public TextView rank;
		public ImageView likeimage;
		public TextView likecount;
		public TextView positon;
		public View dayView;
		public View poistonView;
		public  View itemtop;
		public View  likeView;
		public View topLine;
		public  View timeView;
		private boolean  isshow=false;

		public boolean    isshow(){
			return  isshow;
		}
		public  void  setIsshow(boolean isshow){
		     this.isshow=isshow;
		}

	}

	private void changeTime(ViewHolder holder, String time,
                            String now, int position) {
		// Both strings are parsed with the full yyyy-MM-dd HH:mm:ss pattern. dayFormat reads only
		// the leading date of the same strings, giving that day's midnight in the default time
		// zone.
		DateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		DateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd");
		// Every parse happens inside this try, and any exception, such as a ParseException, is
		// swallowed. Views not yet set keep their layout defaults, and typeList stays 0 so the
		// next display tries again.
		try {

			Log.e(TAG,"time:"+time+"------now"+now);
			Date timeDate = dateTimeFormat.parse(time);
			Date nowDate = dateTimeFormat.parse(now);
			Calendar timeCalendar = Calendar.getInstance();
			Calendar nowCalendar = Calendar.getInstance();
			timeCalendar.setTime(timeDate);
			nowCalendar.setTime(nowDate);

			Log.e(TAG,dayFormat.parse(now).getTime()-dayFormat.parse(time).getTime()+"");
			// The elapsed ms between time and now picks the label: under one minute gives 刚刚,
			// under an hour gives minutes, under a day gives hours, and anything longer hides the
			// time views.
			if(dateTimeFormat.parse(now).getTime()-dateTimeFormat.parse(time).getTime()<60*1000){
				//一分钟内
                 holder.timeView.setVisibility(View.VISIBLE);
				holder.time.setVisibility(View.VISIBLE);
				holder.time.setText("刚刚");
			}else if(dateTimeFormat.parse(now).getTime()-dateTimeFormat.parse(time).getTime()<60*60*1000){
				//一小时内
				holder.timeView.setVisibility(View.VISIBLE);
				// Whole minutes minus one; for example, 330 000 ms gives 5 - 1 = 4, shown as 4分钟前.
				long minutes=(dateTimeFormat.parse(now).getTime()-dateTimeFormat.parse(time).getTime())/(60*1000)-1;
				holder.time.setVisibility(View.VISIBLE);
				holder.time.setText(minutes+"分钟前");
			}else if(dateTimeFormat.parse(now).getTime()-dateTimeFormat.parse(time).getTime()<24*60*60*1000){
				holder.timeView.setVisibility(View.VISIBLE);
				holder.time.setVisibility(View.VISIBLE);
				// Truncated hours; for example, 9 000 000 ms (150 minutes) gives 2.
				long hours=(dateTimeFormat.parse(now).getTime()-dateTimeFormat.parse(time).getTime())/(60*60*1000);
				holder.time.setText(hours+"小时前");

			}else{
				holder.time.setVisibility(View.GONE);

				holder.timeView.setVisibility(View.GONE);

			}

			// On first display this album's day is compared with nearDay; the same day becomes
			// type 1, which hides the day header and leaves only the connecting line.
			if (typeList.get(position) == 0) {

				if (nearDay == dayFormat.parse(time).getTime()) {
                    typeList.set(position,1);
					holder.itemtop.setVisibility(View.GONE);
					holder.dayView.setVisibility(View.GONE);
					holder.topLine.setVisibility(View.VISIBLE);
				} else {
					holder.topLine.setVisibility(View.GONE);
					nearDay = dayFormat.parse(time).getTime();
					holder.itemtop.setVisibility(View.VISIBLE);
					holder.dayView.setVisibility(View.VISIBLE);

					// Uses the difference of midnights: 0 ms is today (2), one day is yesterday
					// (3), and more is type 4 with day and month. A date of 20 March shows 20 and
					// 3月 because Calendar.MONTH counts from 0.
					if (dayFormat.parse(now).getTime() - dayFormat.parse(time).getTime() < 24 * 60 * 60 * 1000) {
						//今天
                          typeList.set(position,2);
						holder.day.setText("今天");
						holder.month.setVisibility(View.GONE);
					} else {
						if (dayFormat.parse(now).getTime() - dayFormat.parse(time).getTime() < 2 * 24 * 60 * 60 * 1000) {
							typeList.set(position,3);
							holder.day.setText("昨天");
							holder.month.setVisibility(View.GONE);
						} else {
							typeList.set(position,4);
							holder.day.setText(timeCalendar.get(Calendar.DAY_OF_MONTH) + "");
							holder.month.setText(timeCalendar.get(Calendar.MONTH) + 1 + "月");

						}
					}
				}
			} else {
				    
					// Cached types repeat the first decision, so a row shown again is not
					// regrouped against a nearDay left by other rows; types other than 1 still
					// reset nearDay to this album's day.
					if (typeList.get(position) == 1) {
						holder.itemtop.setVisibility(View.GONE);
						holder.dayView.setVisibility(View.GONE);
						holder.topLine.setVisibility(View.VISIBLE);
					} else {
						holder.topLine.setVisibility(View.GONE);
						nearDay = dayFormat.parse(time).getTime();
						holder.itemtop.setVisibility(View.VISIBLE);
						holder.dayView.setVisibility(View.VISIBLE);
					if (typeList.get(position) == 2) {
						holder.day.setText("今天");
						holder.month.setVisibility(View.GONE);
					} else if (typeList.get(position) == 3) {
						holder.day.setText("昨天");
						holder.month.setVisibility(View.GONE);
					} else if (typeList.get(position) == 4) {
						holder.day.setText(timeCalendar.get(Calendar.DAY_OF_MONTH) + "");
						holder.month.setText(timeCalendar.get(Calendar.MONTH) + 1 + "月");
					}
				}
			}
		} catch (Exception e) {
		}
	}

}
