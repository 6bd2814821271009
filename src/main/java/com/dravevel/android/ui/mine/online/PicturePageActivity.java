/*
 * Shows a swipeable full-screen gallery of images whose addresses arrive in the launching intent,
 * together with a start index and, optionally, the indices of pages to treat as long images. Each
 * page is built on demand by the inner pager adapter: remote images go through Universal Image
 * Loader into a zoomable PhotoView, while long images are cut into horizontal strips stacked
 * inside a ScrollView. The adapter reads the activity's imgList, isIncludeLongImage and positions
 * fields, so init must fill them before the adapter is attached. Tapping the image or the page
 * background closes the activity, and a counter above the pager tracks the selected page.
 */
package com.dravevel.android.ui.mine.online;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravevel.android.base.BaseActivity;
import com.dravevel.android.common.FileHelper;
import com.dravevel.android.common.HttpUtils;
import com.dravevel.android.common.Log;
import com.dravevel.android.view.HackyViewPager;
import com.dravevel.common.wlmq.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.viewpagerindicator.CirclePageIndicator;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

public class PicturePageActivity extends BaseActivity {

    private ImagePagerAdapter imagePagerAdapter;
    private HackyViewPager view_pager;
    private CirclePageIndicator indicator;
    /**
     * Image addresses as passed in the intent; values starting with "http" are treated as remote,
     * anything else as a local URI.
     */
    private ArrayList<String> imgList;
    private static final String STATE_POSITION = "STATE_POSITION";
    /**
     * Zero-based page index; the displayed counter adds one.
     */
    private int statePosition = 1;
    private RelativeLayout picture_delete, picture_back;
    private boolean isIncludeLongImage;
    @BindView(R.id.picture_cur_num)
    TextView pictureCurNum;
    @BindView(R.id.picture_num)
    TextView pictureNum;
    /**
     * Indices of pages that hold long images; read only when isIncludeLongImage is set, so it
     * stays null otherwise.
     */
    private ArrayList<Integer> positions;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_picture);
        ButterKnife.bind(this);
        // A restored page index is written back into the intent so init, which only reads the
        // intent, reopens the page the user was on.
        if (savedInstanceState != null) {
            statePosition = savedInstanceState.getInt(STATE_POSITION);
            getIntent().putExtra("position", statePosition);
        }
        init();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the pager's live page rather than statePosition, which is not updated on swipes.
        outState.putInt(STATE_POSITION, view_pager.getCurrentItem());

    }

    /**
     * Reads the intent extras, attaches the adapter and indicator, and wires the back button and
     * page counter; must run after ButterKnife.bind because it writes to the bound TextViews.
     */
    private void init() {
        picture_back = (RelativeLayout) findViewById(R.id.picture_back);
        picture_delete = (RelativeLayout) findViewById(R.id.picture_delete);
        view_pager = (HackyViewPager) findViewById(R.id.view_pager);
        indicator = (CirclePageIndicator) findViewById(R.id.indicator);

        Intent intent = getIntent();
        //当前位置
        statePosition = intent.getIntExtra("position", 1);
        //图片集合
        imgList = intent.getStringArrayListExtra("imgList");
        //是否有长图
        isIncludeLongImage = intent.getBooleanExtra("isIncludeLongImage", false);
        if (isIncludeLongImage)
            positions = intent.getIntegerArrayListExtra("positions");
        Log.e("图片集合-----" + imgList.toString());
        // Total shown as "/N", e.g. three images give "/3"; with pictureCurNum this reads like
        // "2/3".
        pictureNum.setText("/" + imgList.size());
        imagePagerAdapter = new ImagePagerAdapter(imgList, this);
        view_pager.setAdapter(imagePagerAdapter);
        indicator.setViewPager(view_pager);
        // Set after the adapter is attached so the pager has pages to move to.
        view_pager.setCurrentItem(statePosition);
        picture_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        pictureCurNum.setText(statePosition + 1 + "");
        view_pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Converts the zero-based page to the one-based counter.
                pictureCurNum.setText(position + 1 + "");
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Builds one page view per image; the page object handed back to the pager is the inflated
     * layout itself.
     */
    private class ImagePagerAdapter extends PagerAdapter {

        private ArrayList<String> imgList;

        private LayoutInflater inflater;

        private Context context;

        ImagePagerAdapter(ArrayList<String> imgList, Context context) {
            this.imgList = imgList;
            this.context = context;
            inflater = getLayoutInflater();
        }

        private void setImages(ArrayList<String> imgList) {
            this.imgList = imgList;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            ((ViewPager) container).removeView((View) object);
        }

        @Override
        public int getCount() {
            return imgList.size();
        }

        @Override
        public Object instantiateItem(ViewGroup view, int position) {
            Log.e(statePosition + "----" + position + "----" + (statePosition + 1));

            View imageLayout = inflater.inflate(R.layout.view_pager_item_layout, view, false);
            final PhotoView imageView = (PhotoView) imageLayout.findViewById(R.id.photoview);

            final LinearLayout linearLayout = (LinearLayout) imageLayout.findViewById(R.id.linearLayout);
            // The ScrollView and the LinearLayout inside it host the strips of a long image; they
            // stay hidden until showImage fills them.
            final ScrollView scrollView = (ScrollView) imageLayout.findViewById(com.dl7.player.R.id.scrollView);
            linearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PicturePageActivity.this.finish();
//                    界面退出动画
                    PicturePageActivity.this.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                }
            });

            TextView textView = (TextView) imageLayout.findViewById(R.id.save_pic_textview);
            textView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Only a loaded bitmap can be saved; while loading, on the fail placeholder or
                    // in strip mode, the drawable may not be a BitmapDrawable and the tap does
                    // nothing.
                    if (!(imageView.getDrawable() instanceof BitmapDrawable)) {
                        return;
                    }
                    Bitmap bitmap = ((BitmapDrawable) imageView.getDrawable()).getBitmap();
                    FileHelper.getFileHelper().savePicToSDCrad(PicturePageActivity.this, bitmap);
                }
            });

            imageView.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
                @Override
                public void onPhotoTap(View view, float x, float y) {
                    PicturePageActivity.this.finish();
//                    界面退出动画
                    PicturePageActivity.this.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                }
            });


            final ProgressBar spinner = (ProgressBar) imageLayout.findViewById(R.id.progress_in_viewpager);
            // The first four characters choose the path: "http" means a network image, anything
            // else is treated as a local URI.
            String str = imgList.get(position).substring(0, 4);
            android.util.Log.i("test", "str = " + str);
            if (str.equals("http")) {
                boolean isLongImg = false;
                // A page counts as long when its index appears anywhere in positions.
                if (isIncludeLongImage)
                    for (int pos : positions) {
                        if (pos == position)
                            isLongImg = true;
                    }
                if (isLongImg) {
                    // Characters 41 up to 59 of the address become the cache file name, stored
                    // with an ".image" suffix.
                    final String fileName = imgList.get(position).substring(41, 59);
                    android.util.Log.i("test", "str = " + fileName);
                    // Tries the cached file first; showImage returns false when no region decoder
                    // can be opened on it, and only then is the file downloaded to the same folder
                    // and name, so a later visit reuses it.
                    if (!showImage(Environment.getExternalStorageDirectory() + "/DaQi/Img" + "/" + fileName + ".image", imageView, scrollView, linearLayout, spinner)) {
                        spinner.setVisibility(View.VISIBLE);
                        HttpUtils.getInstance().downLoadFile(imgList.get(position), new FileCallBack(Environment.getExternalStorageDirectory() + "/DaQi/Img", fileName + ".image") {
                            @Override
                            public void onResponse(File response) {
                                // After download the strips are built from the saved file's path.
                                showImage(response.getPath(), imageView, scrollView, linearLayout, spinner);
                            }

                            @Override
                            public void onError(Call call, Exception e) {
                                // On download failure the page falls back to the empty PhotoView
                                // and hides the strip container.
                                Toast.makeText(PicturePageActivity.this, "获取图片失败", Toast.LENGTH_SHORT).show();
                                spinner.setVisibility(View.GONE);
                                imageView.setVisibility(View.VISIBLE);
                                scrollView.setVisibility(View.GONE);
                            }
                        });
                    }
                } else {

                    // Normal remote images are cached in memory and on disk, with the default
                    // banner drawable shown if loading fails.
                    DisplayImageOptions options = new DisplayImageOptions.Builder()
                            .showImageOnFail(com.dravevel.guide.R.mipmap.banner_default).cacheInMemory(true)
                            .cacheOnDisk(true)
                            .build();
                    String gqImage = imgList.get(position);
                    ImageLoader.getInstance().displayImage(gqImage, imageView, options, new SimpleImageLoadingListener() {
                        @Override
                        public void onLoadingStarted(String imageUri, View view) {
                            imageView.setVisibility(View.VISIBLE);
                            scrollView.setVisibility(View.GONE);
                            spinner.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                            String message = null;
                            // Every listed failure type maps to the same toast text.
                            switch (failReason.getType()) {
                                case IO_ERROR:
                                    message = "获取图片失败";
                                    break;
                                case DECODING_ERROR:
                                    message = "获取图片失败";
                                    break;
                                case NETWORK_DENIED:
                                    message = "获取图片失败";
                                    break;
                                case OUT_OF_MEMORY:
                                    message = "获取图片失败";
                                    break;
                                case UNKNOWN:
                                    message = "获取图片失败";
                                    break;
                            }
                            Toast.makeText(PicturePageActivity.this, message, Toast.LENGTH_SHORT)
                                    .show();
                            spinner.setVisibility(View.GONE);
                        }

                        @Override
                        public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                            spinner.setVisibility(View.GONE);
                        }
                    });
                }
            } else {
                // Reads only the image bounds, without allocating pixels, to decide between strip
                // mode and normal display.
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(imgList.get(position).substring(7), options);
                // Strip mode is used when height exceeds three times width, e.g. 1000x3500 (3500 >
                // 3000) is a long image while 1000x3000 is not.
                if (options.outHeight > options.outWidth * 3) {
                    showImage(imgList.get(position).substring(7), imageView, scrollView, linearLayout, spinner);
                } else {
                    DisplayImageOptions options2 = new DisplayImageOptions.Builder()
                            .showImageOnFail(com.dravevel.guide.R.mipmap.banner_default).cacheInMemory(true)
                            .cacheOnDisk(true)
                            .build();
                    String gqImage = imgList.get(position);
                    ImageLoader.getInstance().displayImage(gqImage, imageView, options2, new SimpleImageLoadingListener() {
                        @Override
                        public void onLoadingStarted(String imageUri, View view) {
                            imageView.setVisibility(View.VISIBLE);
                            scrollView.setVisibility(View.GONE);
                            spinner.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                            String message = null;
                            switch (failReason.getType()) {
                                case IO_ERROR:
                                    message = "获取图片失败";
                                    break;
                                case DECODING_ERROR:
                                    message = "获取图片失败";
                                    break;
                                case NETWORK_DENIED:
                                    message = "获取图片失败";
                                    break;
                                case OUT_OF_MEMORY:
                                    message = "获取图片失败";
                                    break;
                                case UNKNOWN:
                                    message = "获取图片失败";
                                    break;
                            }
                            Toast.makeText(PicturePageActivity.this, message, Toast.LENGTH_SHORT)
                                    .show();
                            spinner.setVisibility(View.GONE);
                        }

                        @Override
                        public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                            spinner.setVisibility(View.GONE);
                        }
                    });
                }
            }

            // The page must be attached to the container before it is returned.
            view.addView(imageLayout, 0);
            return imageLayout;
        }

        // Decodes a tall image in 400px strips into the scrollable layout
        private boolean showImage(String filePathName, final PhotoView imageView, final ScrollView scrollView, final LinearLayout linearLayout, final ProgressBar spinner) {
            int i;
            BitmapRegionDecoder decoder;
            BitmapFactory.Options opts = new BitmapFactory.Options();
            opts.inJustDecodeBounds = true;
            // Reads outWidth and outHeight without decoding pixels; both are used below as
            // full-resolution sizes.
            BitmapFactory.decodeFile(filePathName, opts);
            opts.inJustDecodeBounds = false;
            opts.inSampleSize = 1;
            // Images wider than 440px are downsampled by width/360, e.g. 1080px wide gives a
            // sample size of 3; narrower ones stay at 1.
            if (opts.outWidth > 440) {
                opts.inSampleSize = opts.outWidth / 360;
            }
            try {
                decoder = BitmapRegionDecoder.newInstance(filePathName, true);
            } catch (IOException e1) {
                e1.printStackTrace();
                return false;
            }
            BitmapFactory.Options regionOpts = new BitmapFactory.Options();
            regionOpts.inSampleSize = opts.inSampleSize;
            Rect rect = new Rect();
            // Walks the image in 400px bands of the original height, e.g. height 1000 gives bands
            // 0–400, 400–800 and a last short band 800–1000.
            for (i = 0; i * 400 < opts.outHeight; i++) {
                ImageView imageView2 = new ImageView(PicturePageActivity.this);
                if (opts.outHeight - i * 400 >= 400) {
                    rect.set(0, i * 400, opts.outWidth, (i + 1) * 400);
                } else {
                    rect.set(0, i * 400, opts.outWidth, opts.outHeight);
                }
                // The rectangle is in full-resolution coordinates; regionOpts applies the sample
                // size to each decoded strip.
                Bitmap bitmap2 = decoder.decodeRegion(rect, regionOpts);
                imageView2.setImageBitmap(bitmap2);
                imageView2.setAdjustViewBounds(true);
                // Full-width strips with adjustViewBounds keep each strip's aspect ratio when
                // scaled to the screen.
                imageView2.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                linearLayout.addView(imageView2);
            }
            // Releases the decoder's native resources once all strips are decoded.
            decoder.recycle();
            // The PhotoView is made invisible rather than gone, so the ScrollView now displays the
            // image.
            imageView.setVisibility(View.INVISIBLE);
            scrollView.setVisibility(View.VISIBLE);
            spinner.setVisibility(View.GONE);
            System.gc();
            return true;
        }

        @Override
        public void restoreState(Parcelable state, ClassLoader loader) {
        }

        @Override
        public Parcelable saveState() {
            // The adapter keeps no state across recreation; the activity saves the page index
            // itself.
            return null;
        }

        @Override
        public void startUpdate(View container) {
        }

        public boolean isViewFromObject(View view, Object object) {
            // Matches the pager's view to the page object, which works because instantiateItem
            // returns the same layout it adds.
            return view.equals(object);
        }

    }
}
