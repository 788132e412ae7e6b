/*
 * Binds ApiRequest to a result type of an ArrayList of goods details; everything else is
 * inherited.
 */
package me.garsavio.yuerapp.mall.request;

import java.util.ArrayList;

import me.garsavio.libs.ApiRequest;
import me.garsavio.yuerapp.mall.model.GoodsDetail;

public final class GoodsListAltRequest extends ApiRequest<ArrayList<GoodsDetail>> {
}
