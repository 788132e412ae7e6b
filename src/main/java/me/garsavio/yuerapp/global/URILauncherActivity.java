/*
 * Routes an incoming URI by host and path. The "page" host opens a screen with extras built from
 * query parameters, and the "action" host resends the URI as an intent limited to this app. After
 * the host checks, the full URI text is matched against a chain of patterns, and only an
 * /articles/<digits> match leads anywhere. The activity finishes itself at once and serves only as
 * a launcher. Any exception not caught locally reaches a fallback that passes MainTabActivity to
 * NV.o.
 */
package me.garsavio.yuerapp.global;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.garsavio.G7Annotation.Navigator.NV;
import me.garsavio.base.activity.CYSupportActivity;
import me.garsavio.cyutil.os.IntentEx;
import me.garsavio.yuerapp.circle.model.CircleTopic;
import me.garsavio.yuerapp.circle.model.CircleUser;
import me.garsavio.yuerapp.circle.views.CircleBoardsIndexActivity;
import me.garsavio.yuerapp.circle.views.CircleDarenActivity;
import me.garsavio.yuerapp.circle.views.CircleSubjectDetailActivity;
import me.garsavio.yuerapp.circle.views.CircleTagIndexActivity;
import me.garsavio.yuerapp.circle.views.CircleTopicDetailActivity;
import me.garsavio.yuerapp.hospital.views.HospitalDetailActivity;
import me.garsavio.yuerapp.mall.views.MerchandiseDetailActivity;
import me.garsavio.yuerapp.news.newscontent.NewsDetailActivity;
import me.garsavio.yuerapp.news.views.NewsIndexActivity;
import me.garsavio.yuerapp.services.views.OrderDetailActivity;
import me.garsavio.yuerapp.services.views.OrderEvaluateActivity;
import me.garsavio.yuerapp.services.views.OrderPayActivity;
import me.garsavio.yuerapp.services.views.RefundApplicationActivity;
import me.garsavio.yuerapp.services.views.RefundDetailActivity;
import me.garsavio.yuerapp.services.views.ServiceDetailActivity;
import me.garsavio.yuerapp.services.views.ServiceProviderUserCenterActivity;

/**
 * 根据 URI 的 host 与 path 跳转到对应页面，或以 URI 发出对应的 action.
 */
public class URILauncherActivity extends CYSupportActivity {

	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		Intent intent = getIntent();

		// getData is null when the activity starts without a URI; processUri then throws on
		// uri.toString() and the outer catch takes over.
		Uri uri = intent.getData();
		processUri(uri, intent);
	}

	protected void processUri(Uri uri, Intent intent){
		// finish() only marks the activity for closing, so the startActivity calls below still run
		// from it, and the launcher does not stay behind the screen it opens.
		finish();

		try {
			String text = uri.toString();
			String host = uri.getHost();
			String path = uri.getPath();

			// A null path or host becomes empty so the equals checks below cannot throw. An empty
			// value matches no branch, so only the pattern chain applies.
			if (path == null) {
				path = "";
			}

			if (host == null) {
				host = "";
			}

			if ("page".equals(host)) {
				if (path.equals("/news/home")) {
					new IntentEx(this, NewsIndexActivity.class)
							.startActivity(this);
					return;
				} else if (path.equals("/tag/user/list")) {
					new IntentEx(this, CircleDarenActivity.class)
							.putKeyValueExtras("is_daren", true)
							.startActivity(this);
					return;
				}else if (path.equals("/tag/detail")) {
					// For example, tagId=42&isJoin=true yields a checked TagItem with id 42. A
					// missing or non-numeric tagId makes parseInt throw; the inner catch prints it
					// and returns, so no fallback screen opens.
					String tagID = uri.getQueryParameter("tagId");
					boolean isJoin = uri.getBooleanQueryParameter("isJoin", false);
					try {
						TagItem tagItem = new TagItem();
						tagItem.id = Integer.parseInt(tagID);
						tagItem.text = "";
						tagItem.isChecked = isJoin;
						new IntentEx(this, CircleTagIndexActivity.class)
								.putKeyValueExtras("circle_tag_item", tagItem)
								.startActivity(this);
						return;
					} catch (Exception e) {
						e.printStackTrace();
						return;
					}
				} else if(path.equals("/tag/topic/detail")) {
					try {
						CircleTopic topic = new CircleTopic();
						String topicID = uri.getQueryParameter("topicId");
						String topicType = uri.getQueryParameter("type");
						// The topic carries only the id, type, html flag and an empty author. The
						// separate topic_type extra falls back to "text" when type is absent,
						// while topic.type stays null.
						topic.shownHtml = true;
						topic.type = topicType;
						topic.id = topicID;
						topic.author = new CircleUser();
						new IntentEx(this, CircleTopicDetailActivity.class)
								.putKeyValueExtras("topic_detail", topic)
								.putKeyValueExtras("topic_type", topicType == null ? "text" : topicType)
								.startActivity(this);
						return;
					} catch (Exception e) {
						e.printStackTrace();
						return;
					}
				} else if (path.equals("/user_center/user_info")) {
					String userId = uri.getQueryParameter("userId");
					try {
						CircleUser user = new CircleUser();
						// userId must parse as an int for service_provider_id, and the provider
						// name passed on is always empty. A bad userId is caught locally and ends
						// handling.
						user.id = Integer.parseInt(userId);
						user.portrait = "";
						user.nickname = "";
						new IntentEx(this, ServiceProviderUserCenterActivity.class)
								.putKeyValueExtras("service_provider_id", user.id)
								.putKeyValueExtras("service_provider_name", user.nickname)
								.startActivity(this);
						return;
					} catch (Exception e) {
						e.printStackTrace();
						return;
					}
				} else if (path.equals("/hospital/detail")) {
					// The hospital id is passed on as the raw string, possibly null, without
					// parsing.
					String hospitalID = uri.getQueryParameter("id");
					new IntentEx(this, HospitalDetailActivity.class)
							.putKeyValueExtras("hospital_const.extra_hospital_id", hospitalID)
							.startActivity(this);
					return;
				} else if (path.equals("/order/detail")) {
					String orderID = uri.getQueryParameter("orderId");
					String orderType = uri.getQueryParameter("type");
					// The order id goes under the h14 key, which the order screens below reuse;
					// the order type may be null.
					new IntentEx(this, OrderDetailActivity.class)
							.putKeyValueExtras("h14", orderID)
							.putKeyValueExtras("order_buy_type", orderType)
							.startActivity(this);
					return;
				} else if ("/order/pay".equals(path)) {
					// This branch and the page branches after it have no return, so after starting
					// their screen they continue into the pattern chain below.
					String orderID = uri.getQueryParameter("orderId");
					String orderPrice = uri.getQueryParameter("price");
					String orderName = uri.getQueryParameter("name");
					String orderType = uri.getQueryParameter("orderType");
					new IntentEx(this, OrderPayActivity.class)
							.putKeyValueExtras("h14", orderID)
							.putKeyValueExtras("order_total_price", orderPrice)
							.putKeyValueExtras("order_good_name", orderName)
							.putKeyValueExtras("order_pay_type", orderType)
							.startActivity(this);
				} else if ("/order/refund/detail".equals(path)) {
					String orderID = uri.getQueryParameter("orderId");
					new IntentEx(this, RefundDetailActivity.class)
							.putKeyValueExtras("h14", orderID)
							.startActivity(this);
				} else if ("/order/refund".equals(path)) {
					String orderID = uri.getQueryParameter("orderId");
					new IntentEx(this, RefundApplicationActivity.class)
							.putKeyValueExtras("h14", orderID)
							.startActivity(this);
				} else if ("/order/rate".equals(path)) {
					String serviceID = uri.getQueryParameter("serviceId");
					String orderID = uri.getQueryParameter("orderId");

					orderID = uri.getQueryParameter("orderId");
					orderID = uri.getQueryParameter("orderId");

					// serviceId goes under h18 and orderId under h14, the same keys that
					// /service/rate uses below.
					new IntentEx(this, OrderEvaluateActivity.class)
							.putKeyValueExtras("h18", serviceID)
							.putKeyValueExtras("h14", orderID)
							.startActivity(this);
				}else if ("/service/rate".equals(path)) {
					String serviceID = uri.getQueryParameter("serviceId");
					String orderID = uri.getQueryParameter("orderId");
					new IntentEx(this, OrderEvaluateActivity.class)
							.putKeyValueExtras("h18", serviceID)
							.putKeyValueExtras("h14", orderID)
							.startActivity(this);
				}else if ("/service/detail".equals(path)) {
					com.g.a.g.a(this, "app_ServiceDetail_click"); // 统计服务详情的点击事件
					// This branch has no try of its own, so a missing or non-numeric id throws
					// past it into the outer catch and its fallback. arg_is_from_ad is false when
					// absent.
					String orderID = uri.getQueryParameter("id");
					boolean isFromAD = uri.getBooleanQueryParameter("arg_is_from_ad", false);
					new IntentEx(this, ServiceDetailActivity.class)
							.putKeyValueExtras("service_id", Integer.parseInt(orderID))
							.putKeyValueExtras("arg_is_from_ad", isFromAD)
							.startActivity(this);
				} else if ("/service/user/list".equals(path)) {

				} else if ("/user_center/user_info".equals(path)) {
					String userId = uri.getQueryParameter("userId");
					new IntentEx(this, ServiceProviderUserCenterActivity.class)
							.putKeyValueExtras("service_provider_id", userId)
							.startActivity(this);
				} else if ("/mall/detail".equals(path)) {
					String orderID = uri.getQueryParameter("productId");
					// productId must parse as an int; otherwise the outer catch handles the
					// failure.
					int goodsID = Integer.parseInt(orderID);
					new IntentEx(this, MerchandiseDetailActivity.class)
							.putKeyValueExtras("arg_goods_id", goodsID)
							.startActivity(this);
				} else if ("/tag/subject/detail".equals(path)) {
					try {
						CircleTopic subject = new CircleTopic();
						String topicID = uri.getQueryParameter("topicId");
						String subjectID = uri.getQueryParameter("subjectId");
						boolean hasCollected = uri
								.getBooleanQueryParameter("hasCollected", false);
						// Only topicId is stored on the subject. subjectId travels as its own
						// extra, and hasCollected, which is false when absent, becomes
						// arg_show_collect.
						subject.shownHtml = true;
						subject.id = topicID;
						subject.author = new CircleUser();
						new IntentEx(this, CircleSubjectDetailActivity.class)
								.putKeyValueExtras("topic_detail", subject)
								.putKeyValueExtras("arg_show_collect", hasCollected)
								.putKeyValueExtras("subject_id", subjectID)
								.startActivity(this);
						return;
					} catch (Exception e) {
						e.printStackTrace();
						return;
					}
				} else if ("/board/detail".equals(path)){
					// The tag comes from the launching intent's extras, not from the URI. If the
					// intent has no extras, getExtras() returns null and the outer catch takes
					// over.
					TagItem tag = (TagItem)intent.getExtras().get("circle_tag_item");
					new IntentEx(this, CircleBoardsIndexActivity.class)
							.putKeyValueExtras("circle_tag_item", tag)
							.startActivity(this);
					return;
				}

			} else if ("action".equals(host)) {
				// The action query parameter names the intent action. Every listed path forwards
				// it the same way, and an unlisted path sends nothing.
				String action = uri.getQueryParameter("action");

				if ("/order/cancel".equals(path)) {
					// 取消订单
					startActionIntent(action, uri);
				} else if ("/order/refund/accept".equals(path)){
					// 同意退款
					startActionIntent(action, uri);
				} else if ("/order/refund/reject".equals(path)) {
					// 拒绝退款
					startActionIntent(action, uri);
				} else if ("/order/prolong_service".equals(path)) {
					// 延长服务
					startActionIntent(action, uri);
				} else if ("/order/require_customer_service".equals(path)) {
					// 申请客服介入
					startActionIntent(action, uri);
				} else if ("/order/accept".equals(path)) {
					// 接受服务
					startActionIntent(action, uri);
				} else if ("/order/reject".equals(path)) {
					// 拒绝接受服务
					startActionIntent(action, uri);
				} else if ("/order/confirm".equals(path)) {
					// 确认订单
					startActionIntent(action, uri);
				} else if ("/order/refund/cancel".equals(path)) {
					// 取消申请退款
					startActionIntent(action, uri);
				} else if ("/order/delete".equals(path)) {
					// 删除订单
					startActionIntent(action, uri);
				} else if ("/mall/order/cancel".equals(path)) {
					// 取消购买商品订单
					startActionIntent(action, uri);
				} else if ("/mall/order/confirm".equals(path)) {
					// 确认收货
					startActionIntent(action, uri);
				}
			}

			// The patterns are tried in order and the first find wins, searching anywhere in the
			// full URI text. The first three patterns stop the chain on a match without opening
			// any screen.
			Matcher m = Pattern.compile("/clinics/(\\d+)/problems").matcher(text);
			if(m.find()){
				new StringBuilder("clinic problems: ").append(m.group(1));
			} else {
				m = Pattern.compile("/problem/(\\d+)").matcher(text);
				if(m.find()){
					new StringBuilder("problem id: ").append(m.group(1));
				} else {
					m = Pattern.compile("/doctor/(\\w+)").matcher(text);
					if(m.find()){
						new StringBuilder("doctor id: ").append(m.group(1));
					} else {
						m = Pattern.compile("/articles/(\\d+)").matcher(text);
						if(m.find()){
							new StringBuilder("news id: ").append(m.group(1));
							// For example, text containing /articles/123 gives articleId "123",
							// which is passed to NV.o as the Integer 123 under key z0 with
							// NewsDetailActivity. A digit run beyond int range makes parseInt
							// throw into the outer catch.
							String articleId = m.group(1);

							NV.o(URILauncherActivity.this,
									NewsDetailActivity.class,
									"z0",
									Integer.valueOf(Integer.parseInt(articleId)));
						}
					}
				}
			}

		} catch (Exception e) {
			// Any uncaught failure above, such as a null URI, an unparsable id or an unresolved
			// action intent, prints its trace and passes MainTabActivity to NV.o.
			e.printStackTrace();
			NV.o(this, MainTabActivity.class);
		}
	}

	/**
	 * Builds an intent with the given action and the URI as its data. setPackage limits resolution
	 * to this app's components, and if none match, startActivity throws into the caller's outer
	 * catch.
	 */
	private void startActionIntent(String action, Uri uri) {
		Intent actionIntent = new Intent(action, uri);
		actionIntent.setPackage(getPackageName());
		startActivity(actionIntent);
	}
}
