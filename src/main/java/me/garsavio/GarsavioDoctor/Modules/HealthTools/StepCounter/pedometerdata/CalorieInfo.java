package me.garsavio.GarsavioDoctor.Modules.HealthTools.StepCounter.pedometerdata;

import me.garsavio.GarsavioDoctor.DrawableRes;

/**
 * Burnt calories told as food: the largest food of which they make at least half a portion,
 * counted in half portions (e.g. 150 kcal is 3 half apples, "1个半苹果").
 */
public class CalorieInfo {
    private static final String[] FOOD_NAMES = {"苹果", "米饭", "汉堡"};
    private static final String[] FOOD_UNITS = {"个", "碗", "个"};
    private static final int[] FOOD_CALORIES = {100, 200, 500};
    private static final int[] WHITE_ICONS = {DrawableRes.food_apple_white, DrawableRes.food_rice_white,
            DrawableRes.food_burger_white};
    private static final int[] LIGHT_ICONS = {DrawableRes.food_apple_light, DrawableRes.food_rice_light,
            DrawableRes.food_burger_light};

    private int mFood = 0;
    private int mDoubledCount = 0;

    public CalorieInfo(int calories) {
        for (int i = FOOD_CALORIES.length - 1; i >= 0; i--) {
            int doubled = calories * 2 / FOOD_CALORIES[i];
            if (doubled > 0) {
                mFood = i;
                mDoubledCount = doubled;
                break;
            }
        }
    }

    /**
     * The number of half portions; 0 when the calories make less than half an apple.
     */
    public int getDoubledCount() {
        return mDoubledCount;
    }

    /**
     * The portions in words: "半个苹果", "2个苹果", "1个半苹果", "1碗半米饭".
     */
    public String getChineseCount() {
        int whole = mDoubledCount / 2;
        boolean half = mDoubledCount % 2 == 1;
        String unit = FOOD_UNITS[mFood];
        if (whole == 0) {
            return "半" + unit + FOOD_NAMES[mFood];
        }
        return whole + unit + (half ? "半" : "") + FOOD_NAMES[mFood];
    }

    public int getWhiteIcon() {
        return WHITE_ICONS[mFood];
    }

    public int getLightIcon() {
        return LIGHT_ICONS[mFood];
    }
}
