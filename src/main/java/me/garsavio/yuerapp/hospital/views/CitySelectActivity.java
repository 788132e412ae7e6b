/*
 * Screen that lists the service cities from the stored city config as buttons in a flow layout;
 * tapping one hands that city to CitySelectConfirmListener.
 */
package me.garsavio.yuerapp.hospital.views;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.TextView;

import java.util.List;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.base.activity.CYSupportActivity;
import me.garsavio.g7anno.annotation.ContentView;
import me.garsavio.g7anno.annotation.ViewBinding;
import me.garsavio.widget.widget.FlowLayout;
import me.garsavio.yuerapp.global.config.CityConfig;
import me.garsavio.yuerapp.global.config.CityItem;

@ContentView(id = R.layout.activity_city_select)
public class CitySelectActivity extends CYSupportActivity {

    @ViewBinding(id = R.id.hot_cities)
    public FlowLayout mHotCities;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("选择地区");

        // The config is read each time the screen is created, and mHotCities must already be bound
        // once super.onCreate returns for the lines below to work.
        CityConfig cityConfig = CityConfig.loadFromFile(this);
        // Clearing first means rebuilding the list never leaves earlier buttons behind.
        mHotCities.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(this);
        List<CityItem> cities = cityConfig.serviceCities;
        for (int i = 0; i < cities.size(); i++) {
            CityItem curCity = cities.get(i);
            // Inflating with the parent but attachToRoot false gives the button the parent's
            // layout params while leaving the actual add to addView below.
            TextView cityTV = (TextView) inflater.inflate(R.layout.btn_hot_city, mHotCities, false);
            cityTV.setText(curCity.name);
            cityTV.setOnClickListener(new CitySelectConfirmListener(this, curCity));
            mHotCities.addView(cityTV);
        }
    }
}
