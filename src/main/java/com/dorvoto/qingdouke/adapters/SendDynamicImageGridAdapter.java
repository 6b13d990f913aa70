package com.dorvoto.qingdouke.adapters;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dorvoto.qingdouke.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Square cells of the images picked for a new dynamic, followed by an add tile (a "+", held in
 * the list as an empty string) while fewer than MAX_IMAGES are picked. The picked list itself is
 * not changed.
 */
public class SendDynamicImageGridAdapter extends BaseAdapter {
    /**
     * As many images as the gallery picker lets the user choose.
     */
    private static final int MAX_IMAGES = 10;

    private final Context context;
    private final List<String> list;

    public SendDynamicImageGridAdapter(Context context, List<String> images) {
        this.context = context;
        this.list = new ArrayList<>(images);
        if (list.size() < MAX_IMAGES) {
            list.add("");
        }
    }

    /**
     * The cells' entries: image paths, and "" for the add tile.
     */
    public List<String> getList() {
        return list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Cell cell = convertView != null ? (Cell) convertView : new Cell(context);
        String path = list.get(position);
        if (path.equals("")) {
            Glide.clear(cell.image);
            cell.image.setVisibility(View.GONE);
            cell.add.setVisibility(View.VISIBLE);
        } else {
            cell.add.setVisibility(View.GONE);
            cell.image.setVisibility(View.VISIBLE);
            Glide.with(context).load(path).centerCrop().placeholder(R.mipmap.place_holder).into(cell.image);
        }
        return cell;
    }

    /**
     * A cell as tall as it is wide, holding the image or the "+" of the add tile.
     */
    private static class Cell extends FrameLayout {
        final ImageView image;
        final TextView add;

        Cell(Context context) {
            super(context);
            image = new ImageView(context);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            addView(image, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            add = new TextView(context);
            add.setText("+");
            add.setTextSize(TypedValue.COMPLEX_UNIT_SP, 40);
            add.setTextColor(Color.parseColor("#999999"));
            add.setBackgroundColor(Color.parseColor("#EEEEEE"));
            add.setGravity(Gravity.CENTER);
            addView(add, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            super.onMeasure(widthMeasureSpec, widthMeasureSpec);
        }
    }
}
