/*
 * Runnable that passes a list of records to the DAO's importChanjianData when run; ChanjianManager
 * posts it to a Handler after rebuilding the schedule.
 */
package me.garsavio.yuerapp.yuertoolbox.chanjian.manager;

import java.util.List;

import me.garsavio.yuerapp.yuertoolbox.chanjian.db.ChanjianDao;

final class ChanjianImportTask implements
		Runnable {

	final ChanjianDao dao;
	final List datas;
	final ChanjianManager manager;
	
	
	ChanjianImportTask(ChanjianManager manager, ChanjianDao dao,
			List data) {
		this.manager = manager;
		this.dao = dao;
		datas = data;
	}

	@Override
	public final void run() {
		dao.importChanjianData(this.datas);
	}
}
