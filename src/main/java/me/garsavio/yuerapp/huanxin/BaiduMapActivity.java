package me.garsavio.yuerapp.huanxin;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.base.activity.CYSupportActivity;

/**
 * Shows where the user is and, once a location is known, sends it back to the chat that asked:
 * "latitude", "longitude" and "address" in the result.
 */
public class BaiduMapActivity extends CYSupportActivity {
    /**
     * The last location received, shared by all instances; BaiduLocationListener redraws the map
     * only when it changes.
     */
    static BDLocation lastLocation = null;

    BaiduMap mBaiduMap;
    ProgressDialog progressDialog;
    Button sendButton;
    private MapView mMapView;
    private LocationClient mLocClient;

    @Override
    protected void onContinueCreate(Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);
        setContentView(R.layout.ease_activity_baidumap);
        mMapView = (MapView) findViewById(R.id.bmapView);
        mBaiduMap = mMapView.getMap();
        sendButton = (Button) findViewById(R.id.btn_location_send);
        sendButton.setEnabled(false);
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendLocation();
            }
        });

        progressDialog = new ProgressDialog(this);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMessage(getString(R.string.loading));
        progressDialog.show();

        mLocClient = new LocationClient(this);
        mLocClient.registerLocationListener(new BaiduLocationListener(this));
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);
        option.setCoorType("gcj02");
        option.setScanSpan(30000);
        option.setAddrType("all");
        mLocClient.setLocOption(option);
    }

    final void sendLocation() {
        if (lastLocation == null) {
            return;
        }
        Intent data = new Intent();
        data.putExtra("latitude", lastLocation.getLatitude());
        data.putExtra("longitude", lastLocation.getLongitude());
        data.putExtra("address", lastLocation.getAddrStr());
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    protected void onResume() {
        mMapView.onResume();
        super.onResume();
        mLocClient.start();
    }

    @Override
    protected void onPause() {
        mMapView.onPause();
        super.onPause();
        mLocClient.stop();
    }

    @Override
    protected void onDestroy() {
        mMapView.onDestroy();
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }
}
