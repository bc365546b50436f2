/*
 * Opens a message record store named cn.jj.privateconf at version 2 through DatabaseManager. It
 * supplies the create statement for msg_record and an upgrade list that renames the old table to
 * old_msg_record and then recreates msg_record with the same columns. close releases the store.
 */
package cn.jj.valtenex.service;

import android.content.Context;

import cn.jj.common.util.DatabaseManager;

import java.util.ArrayList;
import java.util.List;

public class MsgRecordDatabase {
	
	private DatabaseManager database;
	
	public MsgRecordDatabase(Context context) {
		String newDbPath = "cn.jj.privateconf";
		List<String> alterSQLs = new ArrayList<String>();
		// The rename comes first so that the create statement finds no msg_record and builds a
		// fresh one; in the reverse order, "if not exists" would skip it.
		alterSQLs.add("alter table msg_record rename to old_msg_record");
		alterSQLs.add("create table if not exists msg_record(id integer primary key autoincrement, " +
				"msg_type integer, cc text, cd text, msg_kind integer" +
				", is_read integer, user_id integer" +
				", reserve1 text, reserve2 text) ;");
		database = new DatabaseManager(context, newDbPath, 2, "create table if not exists msg_record(id integer primary key autoincrement, " +
				"msg_type integer, cc text, cd text, msg_kind integer" +
				", is_read integer, user_id integer" +
				", reserve1 text, reserve2 text) ;", alterSQLs);
	}
	
	public void close() {
		database.close();
	}
	
}
