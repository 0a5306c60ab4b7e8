/*
 * Stores and reads CbEvent rows through the database session that DaoManager supplies, and asks
 * the manager for the session again on every call. Saves happen in one of three ways: a direct
 * insert, a batch inside one transaction, or a per-patient pass that inserts only events whose
 * BgNumber is not stored yet. Reads filter by patient, DataDate text bounds, BgNumber and the
 * IsSuccess/IsEdit flags. The by-id and by-date lookups clear the session cache first, so they
 * read rows from the database.
 */
package com.obrorex.android.bloodsugar.db;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.obrorex.android.bloodsugar.db.bean.CbEvent;
import com.obrorex.android.bloodsugar.greendao.gen.CbEventDao;
import com.obrorex.android.bloodsugar.utils.DateUtils;

import java.util.List;

public class CbEventDaoUtils {
    private static final String TAG=CbEventDaoUtils.class.getSimpleName();
    /**
     * Set once in the constructor; no method keeps a session reference of its own.
     */
    private DaoManager mManager;

    public CbEventDaoUtils(Context context){
        mManager=DaoManager.getInstance();
        // Called in the constructor, before any method below uses the session.
        mManager.init(context);
    }

    public boolean insertCbEvent(CbEvent cb){
        long id= mManager.getDaoSession().getCbEventDao().insert(cb);
        // A row id of -1 counts as failure and any other id as success; the log pairs the outcome
        // with the event's DataDate.
        boolean result=(id==-1)?false:true;
        Log.i(TAG,"insert CbEvent :"+(result?true:false)+"-->"+cb.getDataDate());
        return result;
    }
    public boolean insertMultCbEvent(final List<CbEvent> cbList){
        boolean flag = false;
        try {
            // All rows go into one transaction. If any insertOrReplace throws, runInTx rolls back
            // the whole batch, the exception is caught here and false is returned. insertOrReplace
            // overwrites a stored row with the same primary key instead of failing.
            mManager.getDaoSession().runInTx(new Runnable() {

                @Override

                public void run() {

                    for (CbEvent cbEvent : cbList){
                        // The caller's objects are changed as well: each one leaves marked
                        // IsSuccess = 1.
                        cbEvent.setIsSuccess(1);
                        mManager.getDaoSession().insertOrReplace(cbEvent);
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
     * 血糖数据存储,优化，去除重复数据
     * @param cbList
     * @return
     */
    public boolean insertMultCbEvent(final List<CbEvent> cbList,int patientId) {
        // Returns false only for a null or empty list; any non-empty list returns true whatever
        // the single inserts return. Rows are saved one by one, with no shared transaction.
        if(cbList!=null&&cbList.size()>0){
            for(CbEvent cbEvent:cbList){
                // The lookup uses the patientId argument, not the event's own PatientId, and a
                // match is skipped rather than updated. Each insert lands before the next lookup,
                // so two list items with the same BgNumber (both carrying that patientId) leave
                // one stored row, taken from the first item.
                CbEvent cbEvent1=queryPatientCbEventByBGNumber(patientId,cbEvent.getBgNumber());
                if(cbEvent1==null){
                    cbEvent.setIsSuccess(1);
                    insertCbEvent(cbEvent);
                }
            }
            return  true;
        }
        return false;
    }

    public boolean updateCbEvent(CbEvent cb){
        boolean result=true;
        try{
            // Writes by primary key; any exception is swallowed and reported as false.
            mManager.getDaoSession().update(cb);
        }catch (Exception e){
            result=false;
            e.printStackTrace();
        }
        return result;
    }

    public boolean deleteCbEvent(CbEvent cb){
        boolean result=true;
        try{
            mManager.getDaoSession().delete(cb);
        }catch (Exception e){
            result=false;
            e.printStackTrace();
        }
        return result;
    }

    public boolean deleteAll(){
        boolean result=true;
        try{
            // Removes every CbEvent row, for all patients.
            mManager.getDaoSession().deleteAll(CbEvent.class);
        }catch (Exception e){
            e.printStackTrace();
            result=false;
        }
        return result;
    }

    public List<CbEvent> queryAllCbEvent(){
        return mManager.getDaoSession().loadAll(CbEvent.class);
    }

    public CbEvent queryPatientCbEventByBGNumber(int patientId,long bgNumber){
        // Returns the first row for this patient and BgNumber, or null; the per-patient batch save
        // treats null as "not stored yet".
        List<CbEvent> list=mManager.getDaoSession().getCbEventDao().queryBuilder().where(CbEventDao.Properties.PatientId.eq(patientId),CbEventDao.Properties.BgNumber.eq(bgNumber)).list();
        if(list!=null&&list.size()>0){
            return list.get(0);
        }
        return null;
    }
    public CbEvent queryCbEventById(long key){
        // clear() drops every entity the session has cached, so load reads the row from the
        // database instead of handing back an object already in memory.
        mManager.getDaoSession().clear();
        return mManager.getDaoSession().load(CbEvent.class, key);
    }

    public CbEvent queryCbEventByDate(int patientId,String date){
        mManager.getDaoSession().clear();
        // The bounds are the first 16 characters of date followed by ":00" and ":59", compared as
        // text. With a "yyyy-MM-dd HH:mm:ss" layout this matches any record in the same minute. A
        // date shorter than 16 characters throws StringIndexOutOfBoundsException, and only the
        // first match is returned.
        List<CbEvent> list=mManager.getDaoSession().getCbEventDao().queryBuilder().where(
                CbEventDao.Properties.PatientId.eq(patientId),
                CbEventDao.Properties.DataDate.le(date.substring(0,16)+":59"),
                CbEventDao.Properties.DataDate.ge(date.substring(0,16)+":00")
        ).list();
        if(list!=null&&list.size()>0) {
            return list.get(0);
        }else{
            return null;
        }
    }

    ///查询未提交成功的数据
    public List<CbEvent> queryNoSuccess(boolean isAdd) {
        // true selects unsent rows with IsEdit 0; false selects unsent rows with IsEdit 1. notEq
        // is SQL "<>", so rows whose IsSuccess is NULL fall in neither set.
        if(isAdd){
            return mManager.getDaoSession().getCbEventDao().queryBuilder().where(CbEventDao.Properties.IsSuccess.notEq(1),CbEventDao.Properties.IsEdit.eq(0)).list();
        }else{
            return mManager.getDaoSession().getCbEventDao().queryBuilder().where(CbEventDao.Properties.IsSuccess.notEq(1),CbEventDao.Properties.IsEdit.eq(1)).list();
        }

    }
    /**
     * 根据起止时间查询血糖数据
     */
    public List<CbEvent> queryCbValueByRange(int patientId,String startTime,String endTime){
        // Both ends are inclusive. DataDate is compared as text, so startTime and endTime must use
        // the stored layout for the range to hold.
        return mManager.getDaoSession().getCbEventDao().queryBuilder()
                .where(CbEventDao.Properties.PatientId.eq(patientId),CbEventDao.Properties.DataDate.ge(startTime),CbEventDao.Properties.DataDate.le(endTime))
                .list();
    }

    /**
     * 查询时间点之前三分钟内（且不早于佩戴开始时间）的血糖数据
     */
    public List<CbEvent> queryCbValueByOnlineTime(int patientId,String wearStartTime,String onlinetime){
        // Both ge conditions must hold, so the lower bound is whichever is later: wearStartTime or
        // the value DateUtils.addDateMinut returns for onlinetime. The upper bound, onlinetime, is
        // inclusive.
        return mManager.getDaoSession().getCbEventDao().queryBuilder()
                .where(CbEventDao.Properties.PatientId.eq(patientId),CbEventDao.Properties.DataDate.ge(wearStartTime),
                        CbEventDao.Properties.DataDate.le(onlinetime), CbEventDao.Properties.DataDate.ge(DateUtils.addDateMinut(onlinetime,-3)))

                .list();
    }

    /**
     * 查询上次在线时间至本次在线时间之间的血糖数据，按时间倒序
     */
    public List<CbEvent> queryCbValueByOnlineTime(int patientId,String wearStartTime, String onlinetime,String lastOnlinetime){
        // The window runs from the later of wearStartTime and lastOnlinetime (inclusive) up to
        // onlinetime (exclusive). A record stamped exactly at onlinetime is therefore left out
        // here, unlike in the overload above.
        return mManager.getDaoSession().getCbEventDao().queryBuilder()
                .where(CbEventDao.Properties.PatientId.eq(patientId),CbEventDao.Properties.DataDate.ge(wearStartTime),
                        CbEventDao.Properties.DataDate.lt(onlinetime), CbEventDao.Properties.DataDate.ge(lastOnlinetime))
                .orderDesc(CbEventDao.Properties.DataDate)
                .list();
    }



    /**
     * 根据PatientId查询最后一条血糖数据
     */
    public CbEvent queryLastCbEventByPatientId(int patientId){
        // "Last" means the final element in result order; this query sets no ORDER BY.
        List<CbEvent> list=mManager.getDaoSession().getCbEventDao().queryBuilder().where(CbEventDao.Properties.PatientId.eq(patientId)).list();
        if(list!=null&&list.size()>0) {
            return list.get(list.size()-1);
        }else{
            return null;
        }
    }
    /**
     * 根据PatientId查询血糖数据
     */
    public List<CbEvent> queryAllCbEventByPatientIdCurWear(int patientId, String startTime,String bloodCbStatus){
        // TextUtils.isEmpty treats null and "" alike, and either one drops the BloodCbStatus
        // filter. Both branches list the newest DataDate first.
        if(TextUtils.isEmpty(bloodCbStatus)){
            return mManager.getDaoSession().getCbEventDao().queryBuilder().where(CbEventDao.Properties.PatientId.eq(patientId),CbEventDao.Properties.DataDate.ge(startTime)).orderDesc(CbEventDao.Properties.DataDate).list();
        }else{
            return mManager.getDaoSession().getCbEventDao().queryBuilder().where(CbEventDao.Properties.PatientId.eq(patientId),CbEventDao.Properties.DataDate.ge(startTime),CbEventDao.Properties.BloodCbStatus.eq(bloodCbStatus)).orderDesc(CbEventDao.Properties.DataDate).list();

        }

    }

    public CbEvent queryLastCbEvent(){
        // Loads the whole table into memory only to pick its final element; no order is requested.
        List<CbEvent> list=mManager.getDaoSession().loadAll(CbEvent.class);
        if(list!=null&&list.size()>0){
            return list.get(list.size()-1);
        }
        return null;
    }

    public List<CbEvent> queryCbEventByNativeSql(String sql,String[] conditions){
        // queryRaw builds a SELECT of CbEvent columns and appends sql after it, so sql must be a
        // clause such as "WHERE ..." whose "?" marks take the strings in conditions in order.
        return mManager.getDaoSession().queryRaw(CbEvent.class,sql,conditions);
    }
    public void execSQL(String sql){
        // Runs the statement straight on the database; entities already cached in the session do
        // not reflect its changes.
        mManager.getDaoSession().getDatabase().execSQL(sql);
    }

}
