/*
 * Wraps SQLiteOpenHelper so the database is opened, created or upgraded as soon as the object is
 * built.
 */
package cn.jj.common.util;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.List;

/**
 * Opens (creating or upgrading) the named database: a new one runs createSql, an older version
 * runs upgradeSqls in order.
 */
public class DatabaseManager extends SQLiteOpenHelper
{
	private String createSql;
	private List<String> upgradeSqls;

	public DatabaseManager(Context context, String dbName, int version, String createSql, List<String> upgradeSqls)
	{
		super(context, dbName, null, version);
		this.createSql = createSql;
		this.upgradeSqls = upgradeSqls;
		// Opens the database now, so onCreate or onUpgrade runs inside the constructor; the two
		// fields must be set before this call.
		getWritableDatabase();
	}

	@Override
	public void onCreate(SQLiteDatabase db)
	{
		db.execSQL(createSql);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
	{
		if(upgradeSqls != null)
		{
			// Every statement runs whatever oldVersion is, so each must work on any older schema.
			for(String sql : upgradeSqls)
			{
				db.execSQL(sql);
			}
		}
	}
}
