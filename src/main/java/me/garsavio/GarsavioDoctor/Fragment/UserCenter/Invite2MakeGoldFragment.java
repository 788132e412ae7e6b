/*
 * Shows how many gold coins an invite share earns through the sms or weixin channel, and claims
 * them after a share. A share click stores the channel in type and then requests an invite card
 * for it. A finished sms share comes back through onActivityResult, and a weixin share comes back
 * through the share_succeed broadcast. Both paths set a finished flag, send the finish request
 * built from type, and reveal that channel's reward label. onResume refills both labels and shows
 * only the channels whose flag is set.
 */
package me.garsavio.GarsavioDoctor.Fragment.UserCenter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import java.util.Locale;

import me.garsavio.GarsavioDoctor.Fragment.Base.CYDoctorNetworkFragment;
import me.garsavio.cyutil.os.MarketUtils;
import me.garsavio.model.f.request.ObjectRequest;
import me.garsavio.model.f.request.InviteVipCardRequest;
import me.garsavio.GarsavioDoctor.StringRes;
import me.garsavio.G7Annotation.Annotation.BroadcastResponder;
import me.garsavio.G7Annotation.Annotation.ClickResponder;
import me.garsavio.G7Annotation.Annotation.ContentView;
import me.garsavio.G7Annotation.Annotation.ViewBinding;

@ContentView(idStr = "fragment_invite_to_make_gold")
public class Invite2MakeGoldFragment extends CYDoctorNetworkFragment {

	@ViewBinding(idStr = "invite_gold_text_return_sms")
	private TextView mSMSReturn;
	@ViewBinding(idStr = "invite_gold_text_return_wx")
	private TextView mWXReturn;
	
	private boolean isFinishedSMS;	// the gold has been got via sms share
	private boolean isFinishedWX;	// the gold has been got via wx share
	/**
	 * The coin amounts are kept as strings because they are only passed as the single format
	 * argument for the invite_gold_textview_getgold text, in onResume and setReturnText.
	 */
	private String goldCoinSMS = "20";
	private String goldCoinWX = "40";
	@ViewBinding(idStr = "invite_gold_text_return_wx")
	private TextView mRecommand;
	/**
	 * Holds the channel of the last share click, "sms" or "weixin", and stays empty until a share
	 * button is pressed; getCardNum, buildFinishUrl and setReturnText all read it, so it must be
	 * set first.
	 */
	String type = "";
	String cardNum = "", shareContent = "", shareTitle = "", shareUrl = "", shareImgUrl = "";
	

    public String buildFinishUrl() {
        // Example: with type "sms" the result is
        // /api/gold/task/local/finish?name=invite_vip&channel=sms; while type is still empty the
        // channel value is empty.
        return String.format(Locale.getDefault(), "/api/gold/task/local/finish?name=invite_vip&channel=%s", type);
    }
	
    public String getCardNum(){
    	// The request is built from the current type, and its result is delivered to
    	// CardFetchCallback, which is given this fragment; the blocking send also passes the
    	// fetching-card message.
    	InviteVipCardRequest operation = new InviteVipCardRequest(type, new CardFetchCallback(this));

    	getScheduler().sendBlockOperation(getActivity(),operation, getString(StringRes.invite_gold_fetching_card));
    	return cardNum;
    }
    
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		isFinishedSMS = true;
		// Only the SMS request code leads to the gold claim and the label update.
		if (requestCode == MarketUtils.SMS_REQUEST) {
			takeGold();
			setReturnText();
		}
	}
	
	@ClickResponder(idStr = "invite_gold_textview_sms_share")
	public void onClickSMSShare(View view){
		// The channel must be stored before getCardNum runs, because the card request is built
		// from type.
		type = "sms";
		cardNum = getCardNum();
	}
	
	@ClickResponder(idStr = "invite_gold_textview_weixin_share")
	public void onClickWXShare(View view){
		type = "weixin";
		cardNum = getCardNum();
	}
	
	@Override
	public void onResume(){
		super.onResume();
		// Both labels are refilled on every resume, and setVisible then hides any channel whose
		// finished flag is still false.
		mSMSReturn.setText(String.format(Locale.getDefault(), 
                getString(StringRes.invite_gold_textview_getgold), goldCoinSMS));
		 mWXReturn.setText(String.format(Locale.getDefault(), 
	                getString(StringRes.invite_gold_textview_getgold), goldCoinWX));
		
		setVisible();
	}
	
	@BroadcastResponder(action = "share_succeed")
	public void onWXResultReturn(Context context, Intent intent){
		// The broadcast marks the weixin channel as done; takeGold and setReturnText then act on
		// whatever type the last share click stored.
		isFinishedWX = true;
		takeGold();
		setReturnText();
	}
	
	public void setFinishedSMS(boolean isFinished){
		// Set from outside; the flag takes effect on the next setVisible, which runs in onResume.
		isFinishedSMS = isFinished;
	}
	
	public void setFinishedWX(boolean isFinished){
		isFinishedWX = isFinished;
	}
	
	public void setReturnText() {
		if (type == "sms") {
			mSMSReturn.setText(String.format(Locale.getDefault(), getString(StringRes.invite_gold_textview_getgold), goldCoinSMS));
			mSMSReturn.setVisibility(View.VISIBLE);
		}else { //分享通道是weixin
			mWXReturn.setText(String.format(Locale.getDefault(), getString(StringRes.invite_gold_textview_getgold), goldCoinWX));
			mWXReturn.setVisibility(View.VISIBLE);
		}
	}
	
	/**
	 * Visibility depends only on the two flags: each label is VISIBLE when its flag is true and
	 * GONE otherwise.
	 */
	public void setVisible() {
		if (isFinishedSMS) {
			mSMSReturn.setVisibility(View.VISIBLE);
		}else {
			mSMSReturn.setVisibility(View.GONE);
		}
		if (isFinishedWX) {		
			mWXReturn.setVisibility(View.VISIBLE);
		}else {
			mWXReturn.setVisibility(View.GONE);
		}
	}
	
	public void takeGold(){
		// Claims the reward for the current channel: the response is parsed as InviteRewardResult
		// and handed to GoldTakeCallback along with this fragment.
		ObjectRequest request = new ObjectRequest(
                String.format(Locale.getDefault(), buildFinishUrl(), type),
                InviteRewardResult.class, new GoldTakeCallback(this));
		getScheduler().sendBlockOperation(getActivity(),  request,getString(StringRes.invite_gold_icon_gold_state));
	}
}
