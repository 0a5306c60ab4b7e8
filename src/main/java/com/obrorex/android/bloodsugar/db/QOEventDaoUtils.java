/*
 * Stores and queries QOEvent rows through the session that DaoManager supplies, following the same
 * pattern as the DLEvent helpers. Its per-patient batch save marks each event IsSuccess = 1 before
 * choosing between insert and update, so both paths store the flag. Lookups by id and by exact
 * DataDate clear the session cache first. The other reads filter by patient, text date bounds and
 * the IsSuccess/IsEdit flags.
 */
package com.obrorex.android.bloodsugar.db;

import android.content.Context;
import android.util.Log;

import com.obrorex.android.bloodsugar.db.bean.QOEvent;
import com.obrorex.android.bloodsugar.greendao.gen.QOEventDao;

import java.util.List;

public class QOEventDaoUtils {
	private static final String TAG = QOEventDaoUtils.class.getSimpleName();
	private DaoManager mManager;

	public QOEventDaoUtils(Context context) {
		mManager = DaoManager.getInstance();
		mManager.init(context);
	}

	public boolean insertQOEvent(QOEvent qo) {
		long id = mManager.getDaoSession().getQOEventDao().insert(qo);
		// A row id of -1 means failure; the log shows the entity's toString().
		boolean result = id == -1 ? false : true;
		Log.i(TAG, "insert QOEvent :" + (result ? true : false) + "-->" + qo.toString());
		return result;
	}

	public QOEvent queryQOEventByDate(int patientId, String date) {
		// Matches only a DataDate equal to date in every character; clearing the cache first makes
		// the result come from the database.
		mManager.getDaoSession().clear();
		List<QOEvent> list = mManager.getDaoSession().getQOEventDao().queryBuilder()
				.where(QOEventDao.Properties.PatientId.eq(patientId), QOEventDao.Properties.DataDate.eq(date)).list();
		if (list != null && list.size() > 0) {
			return list.get(0);
		} else {
			return null;
		}
	}

	public boolean insertMultQOEvent(final List<QOEvent> qoList) {
		boolean flag = false;
		try {
			// Either every event in the list is written or, after an exception, none is and false
			// is returned.
			mManager.getDaoSession().runInTx(new Runnable() {

				@Override

				public void run() {

					for (QOEvent qoEvent : qoList) {
						// Marks the caller's objects as sent before they are stored.
						qoEvent.setIsSuccess(1);
						mManager.getDaoSession().insertOrReplace(qoEvent);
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
	 * @param qoList
	 * @return
	 */
	public boolean insertMultQOEvent(final List<QOEvent> qoList,int patientId){
		// A null or empty list gives false; otherwise the result is true no matter what the single
		// writes return.
		if(qoList!=null&&qoList.size()>0){
			for(QOEvent qoEvent:qoList){
				QOEvent qoEvent1=queryPatientQOEventByBGNumber(patientId,qoEvent.getBgNumber());
				// Set before the branch, so both new and updated rows are stored with IsSuccess 1.
				qoEvent.setIsSuccess(1);
				if(qoEvent1==null){
					insertQOEvent(qoEvent);
				}else{
					// Copying the stored _id makes update overwrite that row. The lookup keys on
					// the patientId argument, so a duplicate BgNumber later in the same list
					// overwrites the row the earlier item created.
					qoEvent.set_id(qoEvent1.get_id());
					updateQOEvent(qoEvent);
				}
			}
			return  true;
		}
		return false;
	}

	public QOEvent queryPatientQOEventByBGNumber(int patientId,long bgNumber){
		// First row for the patient and BgNumber pair, or null.
		List<QOEvent> list=mManager.getDaoSession().getQOEventDao().queryBuilder().where(QOEventDao.Properties.PatientId.eq(patientId),QOEventDao.Properties.BgNumber.eq(bgNumber)).list();
		if(list!=null&&list.size()>0){
			return list.get(0);
		}
		return null;
	}


	public boolean updateQOEvent(QOEvent qo) {
		boolean result = true;
		try {
			// Keyed on the primary key; an exception becomes false.
			mManager.getDaoSession().update(qo);
		} catch (Exception e) {
			result = false;
			e.printStackTrace();
		}
		return result;
	}

	public boolean deleteQOEvent(QOEvent qo) {
		boolean result = true;
		try {
			mManager.getDaoSession().delete(qo);
		} catch (Exception e) {
			result = false;
			e.printStackTrace();
		}
		return result;
	}

	public boolean deleteAll() {
		boolean result = true;
		try {
			// Removes QOEvent rows for all patients.
			mManager.getDaoSession().deleteAll(QOEvent.class);
		} catch (Exception e) {
			e.printStackTrace();
			result = false;
		}
		return result;
	}

	public List<QOEvent> queryAllQOEvent() {
		return mManager.getDaoSession().loadAll(QOEvent.class);

	}

	public QOEvent queryQOEventById(long key) {
		mManager.getDaoSession().clear();
		// The session cache is emptied so load returns stored data.
		return mManager.getDaoSession().load(QOEvent.class, key);
	}

	/**
	 * 根据起止时间查询数据
	 */
	public List<QOEvent> queryQOEnventByRang(int patientId, String startTime, String endTime) {
		// Both bounds are inclusive and compared as text strings.
		return mManager.getDaoSession().getQOEventDao().queryBuilder()
				.where(QOEventDao.Properties.PatientId.eq(patientId),
						QOEventDao.Properties.DataDate.ge(startTime), QOEventDao.Properties.DataDate.le(endTime))
				.list();
	}

	public List<QOEvent> queryNoSuccess() {
		// Unsent rows of both IsEdit values; a NULL IsSuccess is not matched by "<>".
		return mManager.getDaoSession().getQOEventDao().queryBuilder().where(QOEventDao.Properties.IsSuccess.notEq(1)).list();
	}

	public List<QOEvent> queryNoSuccess(boolean isAdd) {
	  // isAdd picks IsEdit 0 (true) or IsEdit 1 (false) among the unsent rows.
	  if(isAdd){
		  return mManager.getDaoSession().getQOEventDao().queryBuilder().where(QOEventDao.Properties.IsSuccess.notEq(1),QOEventDao.Properties.IsEdit.eq(0)).list();
	  }else{
		  return mManager.getDaoSession().getQOEventDao().queryBuilder().where(QOEventDao.Properties.IsSuccess.notEq(1),QOEventDao.Properties.IsEdit.eq(1)).list();
	  }

	}

	public QOEvent queryLastQOEventByPatientId(int patientId){
		// The result has no requested order; the last element is returned.
		List<QOEvent> list = mManager.getDaoSession().getQOEventDao().queryBuilder().where(QOEventDao.Properties.PatientId.eq(patientId)).list();
		if(list!=null&&list.size()>0) {
			return list.get(list.size()-1);
		}else{
			return null;
		}
	}

	/**
	 * 查询开始时间之后的数据，按时间倒序
	 */
	public List<QOEvent> queryAllQOEventByPatientIdCurWear(int patientId, String startTime){
		// Rows from startTime on, newest DataDate first.
		return mManager.getDaoSession().getQOEventDao().queryBuilder()
				.where(QOEventDao.Properties.PatientId.eq(patientId), QOEventDao.Properties.DataDate.ge(startTime))
				.orderDesc(QOEventDao.Properties.DataDate).list();
	}

	public QOEvent queryLastQOEvent(){
		// Loads the entire table to read one element.
		List<QOEvent> list=mManager.getDaoSession().loadAll(QOEvent.class);
		if(list!=null&&list.size()>0){
			return list.get(list.size()-1);
		}
		return null;
	}


	public List<QOEvent> queryQOEventByNativeSql(String sql, String[] conditions){
		// Pass a WHERE clause; the strings in conditions fill its "?" marks.
		return mManager.getDaoSession().queryRaw(QOEvent.class,sql,conditions);
	}
	public void execSQL(String sql){
		// Changes made here skip the session's cached entities.
		mManager.getDaoSession().getDatabase().execSQL(sql);
	}
}
