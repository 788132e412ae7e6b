package me.garsavio.yuerapp.yuertoolbox.chanjian.manager;

import com.a.a.c.a_2;

import java.util.List;

import me.garsavio.yuerapp.yuertoolbox.chanjian.model.ChanjianData;

/**
 * Only supplies the List<ChanjianData> type argument. The manager field is never read.
 */
final class ChanjianListToken extends a_2<List<ChanjianData>> {
	
	final ChanjianManager manager;
	ChanjianListToken(ChanjianManager manager) {
		this.manager = manager;
	}
}
