/*
 * Copies a city database bundled in the app's assets into the app's databases directory, then
 * answers city queries from that file. The constructor builds the directory path and calls
 * prepareDbFiles, which creates the directory, removes a v1 file and copies the asset only when
 * the current file is absent. searchCity2 and getAllCities each open the file, turn rows into City
 * objects, sort them with CityPinyinComparator and close the cursor and database in finally. On a
 * caught failure they log and return whatever rows were read before it, unsorted.
 */
package com.huawei.app.devicecontrol.devices.airdetector.siemens.citypicker.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Environment;
import android.text.TextUtils;

import cafebabe.CityPickerManager;
import cafebabe.FileUtil2;
import cafebabe.Logger4;

import com.huawei.app.devicecontrol.devices.airdetector.siemens.citypicker.model.City;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * DataBase management
 *
 */
public class DbManager {
    public static final String TAG = "DbManager";

    /**
     * Ends with a separator so file names are appended directly; it is assigned only in the
     * constructor.
     */
    public String dbDir;

    public Context context;

    /**
     * Database management constructor
     *
     * @param context application context
     */
    public DbManager(Context context) {
        this.context = context;
        try {
            // For instance, a data directory whose canonical path is /data yields
            // /data/data/<package>/databases/.
            dbDir = File.separator + "data" + Environment.getDataDirectory().getCanonicalPath()
                + File.separator + context.getPackageName() + File.separator + "databases"
                + File.separator;
            // Runs only after the path was built; an IOException from getCanonicalPath skips the
            // whole preparation.
            prepareDbFiles();
        } catch (IOException exception) {
            Logger4.errorWithFile(true, TAG, "DbManager() IOException");
        }
    }

    /**
     * Must run before any query, because both query methods expect the database file to already
     * sit in dbDir.
     */
    public final void prepareDbFiles() {
        File fileDir = new File(dbDir);

        if (!fileDir.exists()) {
            boolean isMkdirSuccess = fileDir.mkdirs();
            Logger4.warnWithFile(true, TAG, "copyDbFile() mkdirs isMkdirSuccess = ",
                isMkdirSuccess);
            // Without the directory no copy can succeed, so the method stops here and leaves the
            // database file absent.
            if (!isMkdirSuccess) {
                return;
            }
        }

        // The v1 file is deleted whenever it exists; a failed delete is only logged and does not
        // stop the copy.
        File dbVersionOne = new File(dbDir + "siemens_air_detector_china_cities_v1.db");
        if (dbVersionOne.exists()) {
            boolean deleteResult = dbVersionOne.delete();
            Logger4.warnWithFile(true, TAG, "copyDbFile() delete dbVersionOne deleteResult = ",
                deleteResult);
        }

        File file = new File(dbDir + "siemens_air_detector_china_cities.db");
        // An existing file is kept as is, so the asset is copied only once per install unless the
        // file is removed.
        if (!file.exists()) {
            copyAssetToFile(file);
        }
    }

    /**
     * Streams the asset into the given file; on a read or write failure it deletes the partial
     * file so the next prepareDbFiles call sees it missing and copies again.
     */
    public final void copyAssetToFile(File file) {
        InputStream inputStream = null;
        OutputStream outputStream = null;

        try {
            inputStream = context.getResources().getAssets()
                .open("siemens_air_detector_china_cities.db");
            outputStream = FileUtil2.openOutputStream(file);

            byte[] buffer = new byte[1024];
            int length;
            // Reads 1024-byte chunks and writes only length bytes, so a final short chunk of, say,
            // 300 bytes writes 300, not 1024; read returns -1 at end of stream.
            while ((length = inputStream.read(buffer, 0, 1024)) > 0) {
                outputStream.write(buffer, 0, length);
            }
            outputStream.flush();
            Logger4.warnWithFile(true, TAG, "copyDbFile() create new db file success");
        } catch (IllegalArgumentException | IOException exception) {
            Logger4.errorWithFile(true, TAG, "copyDbFile() failed to create new db file");
            boolean isPartialDeleted = file.delete();
            Logger4.warnWithFile(true, TAG, "copyDbFile() delete incomplete db file result = ",
                isPartialDeleted);
        } finally {
            // Each close has its own try, so a failure closing the output still lets the input be
            // closed.
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException exception) {
                    Logger4.errorWithFile(true, TAG,
                        "copyDbFile() IOException when finally outputStream.close()");
                }
            }

            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException exception) {
                    Logger4.errorWithFile(true, TAG,
                        "copyDbFile() IOException when finally inputStream.close()");
                }
            }
        }
    }

    /**
     * Search the city list according to the initials of the Pinyin or city name
     *
     * @param keyword search keyword
     * @return City List
     */
    public List<City> searchCity2(String keyword) {
        List<City> cityList = new ArrayList<City>(512);
        // A null or empty keyword returns the empty list without opening the database.
        if (TextUtils.isEmpty(keyword)) {

            return cityList;
        }

        Cursor cursor = null;
        SQLiteDatabase database = null;
        try {
            // The name must contain the keyword anywhere, while the pinyin must start with it:
            // keyword "jing" matches pinyin "jingzhou" but not "beijing", which is found only
            // through a name containing "jing".
            String sqlString = "select * from " + "cities" + " where "
                + "c_name" + " like ? " + "or " + "c_pinyin" + " like ? ";
            // openOrCreateDatabase creates an empty file if the copy never happened; the query on
            // its missing table then throws SQLiteException, caught below, giving an empty list.
            database = SQLiteDatabase.openOrCreateDatabase(
                dbDir + "siemens_air_detector_china_cities.db", null);
            cursor = database.rawQuery(sqlString,
                new String[] {"%" + keyword + "%", keyword + "%"});

            while (cursor.moveToNext()) {
                String name = cursor.getString(cursor.getColumnIndex("c_name"));
                String province = cursor.getString(cursor.getColumnIndex("c_province"));
                String pinyin = cursor.getString(cursor.getColumnIndex("c_pinyin"));
                String code = cursor.getString(cursor.getColumnIndex("c_code"));

                // When CityPickerManager.isSupported() is false, the pinyin is shown in place of
                // the name.
                if (!CityPickerManager.isSupported()) {
                    name = pinyin;
                }

                City city = new City(name, province, pinyin, code);

                cityList.add(city);
            }

            CityPinyinComparator cityPinyinComparator = new CityPinyinComparator();
            // Collections.sort is stable, so cities sharing a first pinyin letter keep the order
            // the query returned them in.
            Collections.sort(cityList, cityPinyinComparator);
        } catch (ClassCastException exception) {
            Logger4.errorWithFile(true, TAG, "searchCity() fail for ClassCastException");
        } catch (UnsupportedOperationException exception) {
            Logger4.errorWithFile(true, TAG, "searchCity() fail for UnsupportedOperationException");
        } catch (IllegalArgumentException exception) {
            Logger4.errorWithFile(true, TAG, "searchCity() fail for IllegalArgumentException");
        } catch (SQLiteException exception) {
            Logger4.errorWithFile(true, TAG, "searchCity() fail for SQLiteException");
        } finally {
            // Runs on success and on every caught exception, so the cursor and database are always
            // released before returning.
            if (cursor != null) {
                cursor.close();
            }

            if (database != null) {
                database.close();
            }
        }

        return cityList;
    }

    /**
     * Get all cities
     *
     * @return City List
     */
    public List<City> getAllCities() {
        List<City> cityList = new ArrayList<City>(512);
        String queryString = "select * from cities";

        Cursor cursor = null;
        SQLiteDatabase db = null;
        try {
            db = SQLiteDatabase.openOrCreateDatabase(
                dbDir + "siemens_air_detector_china_cities.db", null);
            // Same row mapping and sorting as searchCity2, but with no filter, so every row of the
            // table is returned.
            cursor = db.rawQuery(queryString, null);

            while (cursor.moveToNext()) {
                String name = cursor.getString(cursor.getColumnIndex("c_name"));
                String pinyin = cursor.getString(cursor.getColumnIndex("c_pinyin"));
                String province = cursor.getString(cursor.getColumnIndex("c_province"));
                String code = cursor.getString(cursor.getColumnIndex("c_code"));

                if (!CityPickerManager.isSupported()) {
                    name = pinyin;
                }

                City city = new City(name, province, pinyin, code);
                cityList.add(city);
            }

            CityPinyinComparator cityPinyinComparator = new CityPinyinComparator();
            Collections.sort(cityList, cityPinyinComparator);
        } catch (ClassCastException exception) {
            Logger4.errorWithFile(true, TAG, "getAllCities() fail for ClassCastException");
        } catch (UnsupportedOperationException exception) {
            Logger4.errorWithFile(true,
                TAG, "getAllCities() fail for UnsupportedOperationException");
        } catch (IllegalArgumentException exception) {
            Logger4.errorWithFile(true, TAG, "getAllCities() fail for IllegalArgumentException");
        } catch (SQLiteException exception) {
            Logger4.errorWithFile(true, TAG, "getAllCities() fail for SQLiteException");
        } finally {
            if (cursor != null) {
                cursor.close();
            }

            if (db != null) {
                db.close();
            }
        }

        return cityList;
    }

    /**
     * City Pinyin Comparator
     *
     */
    public static class CityPinyinComparator implements Comparator<City>, Serializable {
        private static final long serialVersionUID = 6570442561959123153L;

        /**
         * Compares only the first character of each pinyin: "beijing" versus "baoding" gives "b"
         * versus "b", so 0, and "shanghai" versus "beijing" is positive. A null city or empty
         * pinyin becomes "", which sorts before any letter.
         */
        @Override
        public int compare(City cityOne, City cityTwo) {
            String stringOne = "";
            if (cityOne != null && !TextUtils.isEmpty(cityOne.getPinyin())) {
                stringOne = cityOne.getPinyin().substring(0, 1);
            }

            String stringTwo = "";
            if (cityTwo != null && !TextUtils.isEmpty(cityTwo.getPinyin())) {
                stringTwo = cityTwo.getPinyin().substring(0, 1);
            }

            return stringOne.compareTo(stringTwo);
        }
    }
}
