/*
 * Turns numeric prices into display strings. Whole values drop their decimals, and zero becomes 免费
 * in the formatPrice and formatPrice1 methods. The rest carry a ¥ prefix or a 元 suffix, depending
 * on the method.
 */
package me.garsavio.cyutil.garsavio;

public final class PriceFormatter {

    /**
     * Maps null to an empty string; other values pass through unchanged.
     */
    public static String ensureNotNull(String value) {
        String str = value;
        if (value == null) {
            str = "";
        }
        return str;
    }

    /**
     * Whole numbers print without decimals, e.g. 12.0 gives "12". Other values are rounded to one
     * decimal in the default locale, e.g. 12.34 gives "12.3".
     */
    public static String formatDoublePrice(double price) {
        int i = (int) price;
        if (i == price)
        {
            return String.valueOf(i);
        }
        return "" + String.format("%.1f", new Object[]{Double.valueOf(price)});
    }

    /**
     * Zero is checked first, then whole values delegate to formatPrice(int). So 8.0 gives "¥8",
     * while 8.5 gives "¥8.5" through Double's own string form.
     */
    public static String formatPrice(double price) {
        String str = "免费";

        if (price == 0) {

            return str;
        }

        int i = (int) price;
        if (i == price) {
            return formatPrice(i);
        }

        return "¥" + price;
    }

    public static String formatPrice(int price) {
        if (price == 0) {
            return "免费";
        }
        return "¥" + price;
    }

    /**
     * The unit follows a slash, e.g. 30 with "month" gives "¥30/month".
     */
    public static String formatPrice(int price, String unit) {
        if (price == 0)
        {
            return "免费";
        }
        return "¥" + price + "/" + unit;
    }

    /**
     * Whole values go to the int overload, and positive fractions get two decimals, e.g. 3.456
     * gives "3.46 元".
     */
    public static String formatPrice1(double price) {
        int i = (int) price;
        if (i == price)
        {
            return formatPrice1(i);
        }
        if (price > 0)
        {
            return String.format("%.2f 元", new Object[]{Double.valueOf(price)});
        }
        else if (price == 0) {
            return "免费";
        }
        return "1 元";
    }

    public static String formatPrice1(int price) {
        if (price > 0) {
            return String.format("%d 元", new Object[]{Integer.valueOf(price)});
        }
        if (price == 0) {
            return "免费";
        }
        return "1 元";
    }
}
