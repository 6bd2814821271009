/*
 * Lets the user pick images from the device's JPEG and PNG media, or take a new photo, and returns
 * the choice to the caller through setResult with RESPONSE_CODE. onCreate configures the grid
 * adapter from intent extras and starts a background thread that queries MediaStore. That thread
 * fills allImages and signals MyHandler, which on the main thread adds a placeholder model
 * followed by the images. Confirming the menu returns either one model under "BEAN" in single mode
 * or a Gson JSON array under "array". A capture runs takePicture, then the permission check, the
 * camera intent and onActivityResult into getImgAdr, which reads EXIF GPS data, may
 * reverse-geocode it to a district, and ends each branch in takeCameraIntent.
 */
package com.dravevel.android.ui.guide.strategy;

import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.dravevel.android.adapter.AlbumAdapter;
import com.dravevel.android.base.BaseActivity;
import com.dravevel.android.entity.guide.travels.SingleImageModel;
import com.dravevel.android.utils.FileUtil;
import com.dravevel.android.utils.PhotoUtils;
import com.dravevel.android.utils.ToastUtils;
import com.dravevel.android.view.GrideItemDecoration;
import com.dravevel.android.view.HeadView;
import com.dravevel.common.wlmq.R;
import com.google.gson.Gson;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 相册选择
 */

public class AlbumActivity extends BaseActivity {

    /**
     * Result code given to setResult for both the menu confirmation and the camera capture, so
     * callers match on this value rather than RESULT_OK.
     */
    public static final int RESPONSE_CODE = 10001;

    /**
     * Request code for the camera intent; onActivityResult matches it to pick up the captured
     * file.
     */
    private static final int CODE_CAMERA_REQUEST = 0xa1;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.headView)
    HeadView headView;

    /**
     * Filled by the query thread and read by MyHandler on the main thread only after that thread
     * has finished adding and has sent message 0.
     */
    private List<SingleImageModel> allImages;

    private AlbumAdapter adapter;

    /**
     * Added at adapter position 0 by MyHandler, ahead of the queried images.
     */
    private SingleImageModel defaultModel = new SingleImageModel();


    /**
     * Created together with the activity so that messages from the query thread run on the main
     * thread; it holds only a weak reference, so a pending message does not keep a finished
     * activity alive.
     */
    private MyHandler handler = new MyHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_album);
        ButterKnife.bind(this);
        headView.setTitle("手机相册");
        headView.setMenuHidden(true);
        headView.setMenuText("选择");

        allImages = new ArrayList<>();
        adapter = new AlbumAdapter(this);
        // This extra decides both the adapter's selection mode and, in the menu listener, whether
        // one bean or a JSON array is returned; it is final so the anonymous listener can read it.
        final boolean isSingle = getIntent().getBooleanExtra("TAG_ALBUM_SINGLE", false);
        adapter.setSingle(isSingle);
        // Without a "count" extra the limit is Integer.MAX_VALUE, so in practice there is no cap.
        adapter.setMaxCount(getIntent().getIntExtra("count", Integer.MAX_VALUE));
        adapter.setCameraListener(new AlbumAdapter.OnOpenCameraListener() {
            @Override
            public void takePicture() {
                // Each capture gets a fresh timestamped name under saveFilePath, for example
                // DCIM/123456789.jpg; it must be set before the permission call because both that
                // method and onRequestPermissionsResult build the file from cameraPath.
                cameraPath = saveFilePath + File.separator + System.currentTimeMillis() + ".jpg";

                autoObtainCameraPermission();
            }
        });
        headView.setMenuListener(new HeadView.OnMenuListener() {
            @Override
            public void onClickMenu(View v) {

                List<SingleImageModel> list = adapter.getCheckedData();
                // An empty selection closes without calling setResult, so the caller receives the
                // default canceled result.
                if (list == null || list.isEmpty()) {
                    finish();
                    return;
                }
                if (isSingle) {
                    // Only the first checked model is returned; reusing getIntent() means the
                    // launch extras travel back together with the result.
                    SingleImageModel bean = list.get(0);
                    Intent intent = getIntent();
                    intent.putExtra("BEAN", bean);
                    setResult(RESPONSE_CODE, intent);
                } else {
                    Gson gson = new Gson();
                    // The whole checked list is serialised to JSON, so the caller has to parse the
                    // "array" extra with Gson.
                    String value = gson.toJson(list);
                    Intent intent = getIntent();
                    intent.putExtra("array", value);
                    setResult(RESPONSE_CODE, intent);
                }
                finish();
            }
        });
        adapter.setListener(new AlbumAdapter.OnChooseImgListener<SingleImageModel>() {
            @Override
            public void choose(SingleImageModel bean, View v, int total, int checkedCount) {
                // The label shows the checked count against the total, e.g. 2 of 37 gives
                // 选择(2/37).
                headView.setMenuText("选择(" + checkedCount + "/" + total + ")");
            }
        });
        GridLayoutManager manager = new GridLayoutManager(this, 4);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        // Both the grid and the decoration use 4 columns; they must stay equal so the spacing
        // lines up with the cells.
        GrideItemDecoration itemDecoration = new GrideItemDecoration(4);
        itemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_guide_divider_10_white_item));
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setHasFixedSize(true);
        // The grid stays empty until MyHandler receives message 0 from this thread.
        startGetImageThread();

    }

    /**
     * Queries external-storage images whose MIME type is JPEG or PNG, newest modified first, on a
     * new thread so the content resolver does not block the main thread.
     */
    private void startGetImageThread() {

        new Thread(new Runnable() {
            @Override
            public void run() {
                Uri mImageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                ContentResolver mContentResolver = getContentResolver();
                //只查询jpeg和png的图片
                Cursor mCursor = mContentResolver.query(mImageUri, null,
                        MediaStore.Images.Media.MIME_TYPE + "=\"image/jpeg\" or "
                                + MediaStore.Images.Media.MIME_TYPE + "=\"image/png\"", null,
                        MediaStore.Images.Media.DATE_MODIFIED + " desc");

                // A null cursor leaves the list untouched and sends no message, so the grid stays
                // empty.
                if (mCursor != null) {
                    // Cleared before filling so that a repeated call does not duplicate entries.
                    allImages.clear();
                    while (mCursor.moveToNext()) {
                        SingleImageModel singleImageModel = new SingleImageModel();
                        singleImageModel.path = mCursor.getString(mCursor.getColumnIndex(MediaStore
                                .Images.Media.DATA));
                        try {
                            // DATE_MODIFIED is stored in seconds; a null or unparsable value falls
                            // back to the current time divided by 1000 to keep the same unit.
                            singleImageModel.date = Long.parseLong(mCursor.getString(mCursor.getColumnIndex(MediaStore.Images.ImageColumns.DATE_MODIFIED)));
                        } catch (NumberFormatException e) {
                            singleImageModel.date = System.currentTimeMillis() / 1000;
                        }
                        try {
                            // A null or unparsable id becomes 0.
                            singleImageModel.id = Long.parseLong(mCursor.getString(mCursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns._ID)));
                        } catch (NumberFormatException e) {
                            singleImageModel.id = 0;
                        }
                        allImages.add(singleImageModel);
                    }
                    mCursor.close();
                    // Sent only after the cursor is closed and the list is complete, so the
                    // handler sees the finished list.
                    handler.sendEmptyMessage(0);
                }
            }
        }).start();


    }

    private static class MyHandler extends Handler {
        WeakReference<AlbumActivity> activity = null;

        public MyHandler(AlbumActivity context) {
            activity = new WeakReference<AlbumActivity>(context);
        }

        @Override
        public void handleMessage(Message msg) {
            // If the activity has already been collected, the message is dropped.
            if (activity.get() != null) {
                activity.get().adapter.add(activity.get().defaultModel);

                activity.get().adapter.addAll(activity.get().allImages);
                // The total comes from allImages.size(), so it does not count the placeholder
                // added just before.
                activity.get().headView.setMenuText("选择(0/" + activity.get().allImages.size() + ")");

            }
        }
    }

    private static final int CAMERA_PERMISSIONS_REQUEST_CODE = 0x03;

    /**
     * 申请相机相关权限
     */
    private void autoObtainCameraPermission() {
        // The camera opens only when both CAMERA and READ_EXTERNAL_STORAGE are granted; otherwise
        // both are requested together and the flow continues in onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(this, "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
            if (hasSdcard()) {
                Uri uri = null;

                File file = new File(cameraPath);
                // Any existing file with this name is removed so that the exists() check in
                // onActivityResult reflects only the new capture.
                if (file.exists()) {
                    file.delete();
                }
                uri = Uri.fromFile(file);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    uri = FileProvider.getUriForFile(this, "com.dravevel.fileprovider.wlmq", file);
                }


                PhotoUtils.takePicture(this, uri, CODE_CAMERA_REQUEST);
            } else {
                ToastUtils.showShort(this, "设备没有SD卡！");
            }
        } else {
            // The rationale toast appears only after an earlier denial; the permissions are
            // requested again either way.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.CAMERA")) {
                ToastUtils.showShort(this, "您已经拒绝过一次");
            }
            ActivityCompat.requestPermissions(this, new String[]{"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE"}, CAMERA_PERMISSIONS_REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case CAMERA_PERMISSIONS_REQUEST_CODE:
                // Only the first result, which belongs to CAMERA, is checked before the camera is
                // opened.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (hasSdcard()) {
                        // cameraPath is set in takePicture before the request; if it is empty the
                        // camera is not opened.
                        if (!TextUtils.isEmpty(cameraPath)) {
                            Uri uri = null;
                            File file = new File(cameraPath);
                            if (file.exists()) {
                                file.delete();
                            }
                            uri = Uri.fromFile(file);
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                uri = FileProvider.getUriForFile(this, "com.dravevel.fileprovider.wlmq", file);
                            }
                            PhotoUtils.takePicture(this, uri, CODE_CAMERA_REQUEST);
                        }

                    } else {
                        ToastUtils.showShort(this, "设备没有SD卡！");
                    }
                } else {
                    ToastUtils.showShort(this, "请允许打开相机！！");
                }
                break;
        }

    }

    /**
     * 检查设备是否存在SDCard的工具方法
     */
    public static boolean hasSdcard() {
        String state = Environment.getExternalStorageState();
        // Returns true only for MEDIA_MOUNTED, so a read-only mount counts as no card.
        return state.equals(Environment.MEDIA_MOUNTED);
    }


    private String cameraPath;
    /**
     * Built when the activity is constructed, from the external storage root plus /DCIM.
     */
    private String saveFilePath = Environment.getExternalStorageDirectory()
            .getPath() + "/DCIM";

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A canceled capture produces no result and leaves the album open.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {

                case CODE_CAMERA_REQUEST: {
                    File f = new File(cameraPath);
                    // The file exists only if the camera wrote to the URI; if it is absent, the
                    // activity stays open.
                    if (f.exists()) {
                        getImgAdr(cameraPath);
                    }
                }
            }
        }


    }

    /**
     * Builds a model for the captured photo, fills its coordinates and, when possible, its
     * district, then hands it to takeCameraIntent, either directly or from the asynchronous
     * geocode callback.
     */
    private void getImgAdr(String cameraPath) {
        try {
            final SingleImageModel bean = new SingleImageModel();
            bean.path = cameraPath;

            ExifInterface exifInterface = null;
            exifInterface = new ExifInterface(bean.path);
            String latValue = exifInterface.getAttribute(ExifInterface.TAG_GPS_LATITUDE);
            String lngValue = exifInterface.getAttribute(ExifInterface.TAG_GPS_LONGITUDE);
            String latRef = exifInterface.getAttribute(ExifInterface.TAG_GPS_LATITUDE_REF);
            String lngRef = exifInterface.getAttribute(ExifInterface.TAG_GPS_LONGITUDE_REF);
            // Each coordinate is derived by FileUtil from its EXIF value and its reference tag.
            bean.lat = FileUtil.convertRationalLatLonToFloat(latValue, latRef);
            bean.lng = FileUtil.convertRationalLatLonToFloat(lngValue, lngRef);
            GeocodeSearch geocodeSearch = new GeocodeSearch(this);
            // A zero coordinate is treated as missing GPS data, so the photo returns without an
            // address; this also applies to points exactly on the equator or on the prime
            // meridian.
            if (bean.lat == 0 || bean.lng == 0) {
                takeCameraIntent(bean);
                return;
            }

            LatLonPoint lp = new LatLonPoint(bean.lat, bean.lng);
            // 第一个参数表示一个Latlng(经纬度)，第二参数表示范围多少米，第三个参数表示是火星坐标系还是GPS原生坐标系
            RegeocodeQuery query = new RegeocodeQuery(lp, 10, GeocodeSearch.GPS);

            geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
                @Override
                public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
                    // A null result or a null address still returns the photo, only without adr.
                    RegeocodeAddress address = regeocodeResult == null ? null : regeocodeResult.getRegeocodeAddress();
                    if (address != null) {
                        bean.adr = address.getDistrict();
                    }
                    takeCameraIntent(bean);
                }

                @Override
                public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
                    List<GeocodeAddress> list = geocodeResult.getGeocodeAddressList();
                    if (list == null || list.isEmpty()) {
                        takeCameraIntent(bean);
                        return;
                    }
                    GeocodeAddress address = list.get(0);
                    String adr = address.getDistrict();
                    bean.adr = adr;
                    takeCameraIntent(bean);
                }
            });
            // 异步逆编码
            geocodeSearch.getFromLocationAsyn(query);
        } catch (Exception e) {
            // An ExifInterface read failure or any other exception still returns the captured
            // path, with no location fields set.
            SingleImageModel bean = new SingleImageModel();
            bean.path = cameraPath;
            takeCameraIntent(bean);
        }
    }

    /**
     * Uses the same "BEAN" key and result code as the single-mode album selection, so callers read
     * camera results and album results in the same way.
     */
    private void takeCameraIntent(SingleImageModel bean) {
        Intent intent = getIntent();
        intent.putExtra("BEAN", bean);
        setResult(RESPONSE_CODE, intent);
        finish();
    }


}
