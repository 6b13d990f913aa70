/*
 * Runs the picker. onCreate reads the request extras, or the saved selection after recreation,
 * builds the view in code, then loads the MediaStore images once read-storage permission is held
 * and asks for it otherwise. mSelected holds the ticked paths shared by the grid adapter, the done
 * counter and the result; each grid tap updates it, then refreshes the counter and the grid. The
 * camera target file is kept across recreation so the photo can still be returned when the capture
 * activity comes back.
 */
package com.dorvoto.qingdouke.imageselector;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.dorvoto.qingdouke.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.nereo.multi_image_selector.bean.Image;

/**
 * The picker screen of MultiImageSelector: a grid of the device's images (MediaStore, newest
 * first), with a camera tile first when asked. In single mode a tap returns that image; in multi
 * mode taps tick up to the given count and the done button returns the ticked paths, in the order
 * they were ticked, as the "select_result" string list. The view is built in code.
 */
public class MultiImageSelectorActivity extends AppCompatActivity {

    /**
     * Extra keys shared with MultiImageSelector; EXTRA_RESULT carries the returned paths.
     */
    public static final String EXTRA_SHOW_CAMERA = "show_camera";
    public static final String EXTRA_SELECT_COUNT = "max_select_count";
    public static final String EXTRA_SELECT_MODE = "select_count_mode";
    public static final String EXTRA_DEFAULT_SELECTED_LIST = "default_list";
    public static final String EXTRA_RESULT = "select_result";

    public static final int MODE_SINGLE = 0;
    public static final int MODE_MULTI = 1;

    /**
     * Request codes for the camera capture and the storage permission prompt; each callback checks
     * its own code.
     */
    private static final int REQUEST_CAMERA = 100;
    private static final int REQUEST_STORAGE_PERMISSION = 101;

    /**
     * Images in query order, newest first; the grid shows them after the optional camera tile.
     */
    private final List<Image> mImages = new ArrayList<>();
    /**
     * Ticked paths in the order they were ticked; this same list is put in the result.
     */
    private ArrayList<String> mSelected = new ArrayList<>();
    private boolean mShowCamera;
    private int mMaxCount;
    private int mMode;
    /**
     * Where the camera app writes the photo; null until openCamera runs, and restored from saved
     * state.
     */
    private File mCameraFile;

    private TextView mDone;
    private BaseAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        mShowCamera = intent.getBooleanExtra(EXTRA_SHOW_CAMERA, true);
        // These defaults match MultiImageSelector's: camera shown, 9 images, multi mode.
        mMaxCount = intent.getIntExtra(EXTRA_SELECT_COUNT, 9);
        mMode = intent.getIntExtra(EXTRA_SELECT_MODE, MODE_MULTI);
        ArrayList<String> origin = intent.getStringArrayListExtra(EXTRA_DEFAULT_SELECTED_LIST);
        // After recreation the saved selection replaces the intent's origin, so ticks made before,
        // for example, a rotation survive; the two lists are not merged.
        if (savedInstanceState != null) {
            origin = savedInstanceState.getStringArrayList(EXTRA_DEFAULT_SELECTED_LIST);
            String cameraPath = savedInstanceState.getString("camera_file");
            if (cameraPath != null) {
                mCameraFile = new File(cameraPath);
            }
        }
        // Preselection applies only in multi mode; single mode always starts with nothing ticked.
        if (origin != null && mMode == MODE_MULTI) {
            mSelected.addAll(origin);
        }
        // buildView must run before updateDone and loadImages because it creates mDone and
        // mAdapter, which both use.
        setContentView(buildView());
        updateDone();

        // Without the permission the grid stays empty, apart from the camera tile when shown,
        // until onRequestPermissionsResult grants it.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
            loadImages();
        } else {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_STORAGE_PERMISSION);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved under the same key as the intent's preselection so onCreate reads both the same
        // way.
        outState.putStringArrayList(EXTRA_DEFAULT_SELECTED_LIST, mSelected);
        if (mCameraFile != null) {
            outState.putString("camera_file", mCameraFile.getAbsolutePath());
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == REQUEST_STORAGE_PERMISSION) {
            // An empty grantResults, as when the prompt is interrupted, counts as a denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                loadImages();
            } else {
                Toast.makeText(this, "没有读取相册的权限", Toast.LENGTH_SHORT).show();
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    private void loadImages() {
        // Cursor columns are read by index in this order: path, display name, date added.
        String[] projection = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.DISPLAY_NAME,
                MediaStore.Images.Media.DATE_ADDED};
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
        // Cleared first so a repeated load replaces the list instead of appending to it.
        mImages.clear();
        // A null cursor leaves the list empty and the grid shows only the camera tile, if any.
        if (cursor != null) {
            while (cursor.moveToNext()) {
                mImages.add(new Image(cursor.getString(0), cursor.getString(1), cursor.getLong(2)));
            }
            cursor.close();
        }
        // The query runs on the calling thread, which is the UI thread in both callers (onCreate
        // and the permission callback).
        mAdapter.notifyDataSetChanged();
    }

    private View buildView() {
        // Sizes below are dp values times density, e.g. 56dp is 168px at density 3.
        float density = getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);

        LinearLayout bar = new LinearLayout(this);
        bar.setBackgroundColor(Color.WHITE);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                getResources().getDimensionPixelSize(R.dimen.title_bar_height)));

        ImageView back = new ImageView(this);
        back.setImageResource(R.drawable.ic_back);
        back.setScaleType(ImageView.ScaleType.CENTER);
        back.setContentDescription("返回");
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back returns RESULT_CANCELED with no data, so the caller gets no paths.
                setResult(RESULT_CANCELED);
                finish();
            }
        });
        bar.addView(back, new LinearLayout.LayoutParams((int) (56 * density), ViewGroup.LayoutParams.MATCH_PARENT));

        TextView title = new TextView(this);
        title.setText("选择图片");
        title.setTextColor(Color.parseColor("#333333"));
        title.setTextSize(17);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));

        mDone = new TextView(this);
        mDone.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
        mDone.setTextSize(15);
        mDone.setGravity(Gravity.CENTER);
        mDone.setPadding((int) (16 * density), 0, (int) (16 * density), 0);
        // The done button shows only in multi mode; single mode returns on the tap itself.
        mDone.setVisibility(mMode == MODE_MULTI ? View.VISIBLE : View.GONE);
        mDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With nothing ticked the tap does nothing; updateDone also disables the button
                // then.
                if (!mSelected.isEmpty()) {
                    finishWith(mSelected);
                }
            }
        });
        bar.addView(mDone, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));

        int spacing = (int) (2 * density);
        GridView grid = new GridView(this);
        grid.setNumColumns(3);
        grid.setHorizontalSpacing(spacing);
        grid.setVerticalSpacing(spacing);
        mAdapter = new BaseAdapter() {
            @Override
            public int getCount() {
                // The camera tile adds one cell and shifts each image by one, e.g. with the camera
                // shown, position 3 is mImages.get(2).
                return mImages.size() + (mShowCamera ? 1 : 0);
            }

            @Override
            public Object getItem(int position) {
                // Null marks the camera tile; getView and the click handler both rely on this to
                // tell it apart from an image.
                return mShowCamera && position == 0 ? null : mImages.get(position - (mShowCamera ? 1 : 0));
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Recycled cells keep the layout built below: child 0 is the picture, child 1 the
                // tick badge.
                FrameLayout cell = (FrameLayout) convertView;
                if (cell == null) {
                    // square cells as wide as the grid's columns
                    int size = ((GridView) parent).getColumnWidth();
                    cell = new FrameLayout(MultiImageSelectorActivity.this);
                    cell.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
                    ImageView picture = new ImageView(MultiImageSelectorActivity.this);
                    cell.addView(picture, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
                    TextView tick = new TextView(MultiImageSelectorActivity.this);
                    tick.setTextColor(Color.WHITE);
                    tick.setGravity(Gravity.CENTER);
                    cell.addView(tick, new FrameLayout.LayoutParams((int) (24 * density), (int) (24 * density),
                            Gravity.TOP | Gravity.RIGHT));
                }
                ImageView picture = (ImageView) cell.getChildAt(0);
                TextView tick = (TextView) cell.getChildAt(1);
                Image image = (Image) getItem(position);
                if (image == null) {
                    // Cancels any Glide load still bound to a recycled image cell so it cannot
                    // replace the camera icon.
                    Glide.clear(picture);
                    picture.setScaleType(ImageView.ScaleType.CENTER);
                    picture.setBackgroundColor(Color.WHITE);
                    picture.setImageResource(R.drawable.ic_camera);
                    tick.setVisibility(View.GONE);
                } else {
                    picture.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    picture.setBackgroundColor(Color.parseColor("#DDDDDD"));
                    Glide.with(MultiImageSelectorActivity.this).load(new File(image.path)).centerCrop().into(picture);
                    // The tick state is looked up by path, so it holds across reloads and
                    // recreation.
                    boolean ticked = mSelected.contains(image.path);
                    tick.setVisibility(mMode == MODE_MULTI ? View.VISIBLE : View.GONE);
                    tick.setText(ticked ? "✓" : "");
                    tick.setBackgroundColor(ticked ? ContextCompat.getColor(MultiImageSelectorActivity.this, R.color.colorPrimary)
                            : Color.parseColor("#80000000"));
                }
                return cell;
            }
        };
        grid.setAdapter(mAdapter);
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Camera tile opens the camera; single mode returns the image; multi mode toggles
                // the tick and refuses a new one at the limit, e.g. at 9 of 9 a tenth tap only
                // shows a toast.
                Image image = (Image) mAdapter.getItem(position);
                if (image == null) {
                    openCamera();
                } else if (mMode == MODE_SINGLE) {
                    ArrayList<String> result = new ArrayList<>();
                    result.add(image.path);
                    finishWith(result);
                } else if (mSelected.contains(image.path)) {
                    mSelected.remove(image.path);
                } else if (mSelected.size() >= mMaxCount) {
                    Toast.makeText(MultiImageSelectorActivity.this, "最多只能选择" + mMaxCount + "张图片", Toast.LENGTH_SHORT).show();
                } else {
                    mSelected.add(image.path);
                }
                // The counter and every badge are refreshed after any tap, even when nothing
                // changed.
                updateDone();
                mAdapter.notifyDataSetChanged();
            }
        });
        root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        return root;
    }

    private void updateDone() {
        // E.g. three ticked of nine shows "完成(3/9)"; with none it shows the plain label and is
        // disabled.
        mDone.setText(mSelected.isEmpty() ? "完成" : "完成(" + mSelected.size() + "/" + mMaxCount + ")");
        mDone.setEnabled(!mSelected.isEmpty());
    }

    private void openCamera() {
        // The photo is added to the ticked list, so in multi mode a full list blocks the camera.
        if (mMode == MODE_MULTI && mSelected.size() >= mMaxCount) {
            Toast.makeText(this, "最多只能选择" + mMaxCount + "张图片", Toast.LENGTH_SHORT).show();
            return;
        }
        // Named by the current time in milliseconds inside the app's external cache directory;
        // EXTRA_OUTPUT tells the camera app to write the photo there.
        mCameraFile = new File(getExternalCacheDir(), System.currentTimeMillis() + ".jpg");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(mCameraFile));
        startActivityForResult(intent, REQUEST_CAMERA);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The photo just taken is added to what is ticked and returned at once.
        if (requestCode == REQUEST_CAMERA && resultCode == RESULT_OK && mCameraFile != null) {
            // Single mode returns only the new photo; earlier entries are dropped.
            if (mMode == MODE_SINGLE) {
                mSelected.clear();
            }
            mSelected.add(mCameraFile.getAbsolutePath());
            finishWith(mSelected);
        }
    }

    /**
     * Shared exit for single taps, done and the camera: RESULT_OK with the paths under
     * EXTRA_RESULT.
     */
    private void finishWith(ArrayList<String> paths) {
        Intent data = new Intent();
        data.putStringArrayListExtra(EXTRA_RESULT, paths);
        setResult(RESULT_OK, data);
        finish();
    }
}
