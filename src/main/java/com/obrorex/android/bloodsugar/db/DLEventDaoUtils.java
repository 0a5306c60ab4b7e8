/*
 * Gives DLEvent rows the same save, update, delete and query helpers, using the session obtained
 * from DaoManager. Batch saves either run in one transaction with insertOrReplace or, for one
 * patient, look up each event by BgNumber and then update the stored row or insert a new one.
 * Queries filter by patient, DataDate text bounds and the IsSuccess/IsEdit flags, and the by-date
 * and by-id lookups clear the session cache before reading.
 */
package com.obrorex.android.bloodsugar.db;

import android.content.Context;
import android.util.Log;

import com.obrorex.android.bloodsugar.db.bean.DLEvent;
import com.obrorex.android.bloodsugar.greendao.gen.DLEventDao;

import java.util.List;

public class DLEventDaoUtils {
	private static final String TAG = DLEventDaoUtils.class.getSimpleName();
	private DaoManager mManager;

	public DLEventDaoUtils(Context context) {
		mManager = DaoManager.getInstance();
		mManager.init(context);
	}

	public boolean insertDLEvent(DLEvent dl) {
		long id = mManager.getDaoSession().getDLEventDao().insert(dl);
		// An id of -1 counts as failure; the log prints the whole entity through toString().
		boolean result = id == -1 ? false : true;
		Log.i(TAG, "insert DLEvent :" + (result ? true : false) + "-->" + dl.toString());
		return result;
	}
	
	public DLEvent queryDLEventByDate(int patientId, String date) {
		// Unlike the CbEvent lookup, DataDate must equal date exactly, so a value that differs in
		// any character, seconds included, finds nothing. clear() first makes the read come from
		// the database.
		mManager.getDaoSession().clear();
		List<DLEvent> list = mManager.getDaoSession().getDLEventDao().queryBuilder()
				.where(DLEventDao.Properties.PatientId.eq(patientId), DLEventDao.Properties.DataDate.eq(date)).list();
		if (list != null && list.size() > 0) {
			return list.get(0);
		} else {
			return null;
		}
	}

	public boolean insertMultDLEvent(final List<DLEvent> dlList) {
		boolean flag = false;
		try {
			// One transaction for the whole list: any exception rolls every row back and returns
			// false.
			mManager.getDaoSession().runInTx(new Runnable() {

				@Override

				public void run() {

					for (DLEvent dlEvent : dlList) {
						dlEvent.setIsSuccess(1);
						mManager.getDaoSession().insertOrReplace(dlEvent);
					}
				}
			});
			flag = true;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return flag;
	}

	/**
	 * 数据存储方法，先查后插，已存在则更新，去除重复数据
	 * @param dlList
	 * @return
	 */
	public boolean insertMultDLEvent(final List<DLEvent> dlList,int patientId) {
		// A null or empty list gives false; any non-empty list gives true, even if single inserts
		// or updates fail.
		if(dlList!=null&&dlList.size()>0){
			for(DLEvent dlEvent:dlList){
				// When a row matches the patientId argument and BgNumber, the incoming event takes
				// its _id and update overwrites that row. IsSuccess is set to 1 only on the insert
				// branch, so an update stores whatever IsSuccess the incoming event carries. Two
				// list items with the same BgNumber leave one row holding the second item's
				// values.
				DLEvent dlEvent1=queryPatientDLEventByBGNumber(patientId,dlEvent.getBgNumber());
				if(dlEvent1==null){
					dlEvent.setIsSuccess(1);
					insertDLEvent(dlEvent);
				}else{
					dlEvent.set_id(dlEvent1.get_id());
					updateDLEvent(dlEvent);
				}
			}
			return  true;
		}
		return false;
	}
	
	public DLEvent queryPatientDLEventByBGNumber(int patientId,long bgNumber){
        // First row for this patient and BgNumber, or null when none is stored.
        List<DLEvent> list=mManager.getDaoSession().getDLEventDao().queryBuilder().where(DLEventDao.Properties.PatientId.eq(patientId),DLEventDao.Properties.BgNumber.eq(bgNumber)).list();
        if(list!=null&&list.size()>0){
            return list.get(0);
        }
        return null;
    }

	public boolean updateDLEvent(DLEvent cb) {
		boolean result = true;
		try {
			// Matches by primary key; a failure is logged and reported as false.
			mManager.getDaoSession().getDLEventDao().update(cb);
		} catch (Exception e) {
			result = false;
			e.printStackTrace();
		}
		return result;
	}

	public boolean deleteDLEvent(DLEvent cb) {
		boolean result = true;
		try {
			mManager.getDaoSession().getDLEventDao().delete(cb);
		} catch (Exception e) {
			result = false;
			e.printStackTrace();
		}
		return result;
	}

	public boolean deleteAll() {
		boolean result = true;
		try {
			// Deletes all DLEvent rows, whatever the patient.
			mManager.getDaoSession().deleteAll(DLEvent.class);
		} catch (Exception e) {
			e.printStackTrace();
			result = false;
		}
		return result;
	}

	public List<DLEvent> queryAllDLEvent() {
		return mManager.getDaoSession().loadAll(DLEvent.class);

	}
	
	public DLEvent queryDLEventById(long key) {
		// Clears all cached entities, so the load reflects what is stored.
		mManager.getDaoSession().clear();
		return mManager.getDaoSession().load(DLEvent.class, key);
	}
	
	/**
	 * 根据起止时间查询数据
	 */
	public List<DLEvent> queryDLEnventByRang(int patientId, String startTime, String endTime) {	
		// Inclusive at both ends, with DataDate compared as text.
		return mManager.getDaoSession().getDLEventDao().queryBuilder()
				.where(DLEventDao.Properties.PatientId.eq(patientId),
						DLEventDao.Properties.DataDate.ge(startTime), DLEventDao.Properties.DataDate.le(endTime))
				.list();
	}

	public List<DLEvent> queryNoSuccess() {
		// Has no IsEdit filter, so it returns both sets that the isAdd overload splits; rows with
		// a NULL IsSuccess still do not match "<>".
		return mManager.getDaoSession().getDLEventDao().queryBuilder().where(DLEventDao.Properties.IsSuccess.notEq(1)).list();
	}
	
	public List<DLEvent> queryNoSuccess(boolean isAdd) {
		// true gives unsent rows with IsEdit 0, and false those with IsEdit 1.
		if(isAdd){
			return mManager.getDaoSession().getDLEventDao().queryBuilder().where(DLEventDao.Properties.IsSuccess.notEq(1),DLEventDao.Properties.IsEdit.eq(0)).list();
		}else{
			return mManager.getDaoSession().getDLEventDao().queryBuilder().where(DLEventDao.Properties.IsSuccess.notEq(1),DLEventDao.Properties.IsEdit.eq(1)).list();
		}

	}

	public DLEvent queryLastDLEventByPatientId(int patientId){
		// Takes the final row of an unordered result.
		List<DLEvent> list = mManager.getDaoSession().getDLEventDao().queryBuilder().where(DLEventDao.Properties.PatientId.eq(patientId)).list();
		if(list!=null&&list.size()>0) {
			return list.get(list.size()-1);
		}else{
			return null;
		}
	}

	/**
	 * 查询开始时间之后的数据，按时间倒序
	 */
	public List<DLEvent> queryAllDLEventByPatientIdCurWear(int patientId, String startTime){
		// startTime is inclusive, and the newest DataDate comes first.
		return mManager.getDaoSession().getDLEventDao().queryBuilder()
				.where(DLEventDao.Properties.PatientId.eq(patientId), DLEventDao.Properties.DataDate.ge(startTime))
				.orderDesc(DLEventDao.Properties.DataDate).orderDesc(DLEventDao.Properties.DataDate).list();
	}

	public DLEvent queryLastDLEvent(){
		// Reads every row to return the final one.
		List<DLEvent> list=mManager.getDaoSession().loadAll(DLEvent.class);
		if(list!=null&&list.size()>0){
			return list.get(list.size()-1);
		}
		return null;
	}


	public List<DLEvent> queryDLEventByNativeSql(String sql, String[] conditions){
		// sql is appended to the entity's SELECT, so it must be a clause such as "WHERE ...", with
		// its "?" filled from conditions.
		return mManager.getDaoSession().queryRaw(DLEvent.class,sql,conditions);
	}
	public void execSQL(String sql){
		// Bypasses the session, so entities it has cached are not updated.
		mManager.getDaoSession().getDatabase().execSQL(sql);
	}
}
