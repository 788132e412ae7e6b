package me.garsavio.yuerapp.mall.views;

import me.garsavio.yuerapp.mall.model.City;
import me.garsavio.yuerapp.mall.model.District;
import me.garsavio.yuerapp.mall.model.Province;

/**
 * Told the province, city and district the user confirmed in ChooseDistrictFragment.
 */
public interface DistrictPickListener {
    void onClickConfirm(Province province, City city, District district);
}
