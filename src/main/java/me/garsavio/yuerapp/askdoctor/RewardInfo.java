/*
 * Plain data model whose public fields for price, user image, reward words and user name are
 * mapped to JSON keys through PrefBinding annotations.
 */
package me.garsavio.yuerapp.askdoctor;

import me.garsavio.pref.JsonModel;
import me.garsavio.pref.bind.PrefBinding;

public final class RewardInfo extends JsonModel
{

    @PrefBinding(key="price")
    public int price;
    @PrefBinding(key={"image", "user_image"})
    public String userImage;
    @PrefBinding(key={"content", "reward_words"})
    public String rewardWords;
    @PrefBinding(key="username")
    public String userName;
}
