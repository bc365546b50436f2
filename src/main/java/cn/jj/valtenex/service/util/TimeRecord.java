/*
 * Keeps an ordered list of named millisecond timestamps. A record can be read from or written as a
 * comma-joined key=value string, extended with marks taken from the clock, and merged with other
 * records. It can also be summarized as intervals between neighbouring entries.
 */
package cn.jj.valtenex.service.util;

import cn.jj.common.model.Pair;
import cn.jj.common.util.StringUtils;

import java.util.LinkedList;
import java.util.List;

public class TimeRecord {
	/**
	 * List order is taken as time order: formatIntervals subtracts neighbours by position, so
	 * entries prepended with tail false count as earlier.
	 */
	private List<Pair<String, Long>> entries = new LinkedList<Pair<String, Long>>();

	/**
	 * Skips terms with no "=" or with "=" first. A non-numeric value makes Long.parseLong throw
	 * NumberFormatException. Example: "a=100,b=250" gives (a,100) then (b,250).
	 */
	public static TimeRecord fromString(String timeRecord) {
		TimeRecord tr = new TimeRecord();

		if (!StringUtils.isEmpty(timeRecord)) {
			String[] terms = timeRecord.split(",");
			if (terms != null) {
				for (String entryTerm : terms) {
					int eqPos = entryTerm.indexOf("=");
					if (eqPos > 0) {
						String key = entryTerm.substring(0, eqPos);
						String valueStr = entryTerm.substring(eqPos + 1);

						Pair<String, Long> entry = new Pair<String, Long>(key,
								Long.parseLong(valueStr));
						tr.addEntry(entry);
					}
				}
			}
		}
		return tr;
	}

	/**
	 * Example: a=100, b=105, c=130 give "c-b=25," followed by the total 30; the 5 ms gap is left
	 * out because only intervals of at least 10 are listed. An empty record gives an empty string,
	 * and a single entry gives a total of 0.
	 */
	public String formatIntervals() {
		String res = "";
		int size = this.entries.size();
		for (int i = 0; i < size - 1; i++) {
			Pair<String, Long> prev = this.entries.get(i);
			Pair<String, Long> next = this.entries.get(i + 1);
			long interval = next.getValue() - prev.getValue();
			if (interval >= 10) {
				res += StringUtils.format("%s-%s=%d", next.getKey(),
						prev.getKey(), interval);
				res += ",";
			}
		}
		if (size > 0) {
			Pair<String, Long> start = this.entries.get(0);
			Pair<String, Long> end = this.entries.get(size - 1);
			long total = end.getValue() - start.getValue();
			res += StringUtils.format("Toatl=%d", total);
		}
		return res;
	}

	public void appendRecords(TimeRecord trNext) {
		appendRecords(trNext, true);
	}

	public void appendRecords(TimeRecord trNext, boolean tail) {
		if (trNext != null) {
			if (tail) {
				// Adds the other record's Pair references without copying them, in their existing
				// order.
				entries.addAll(trNext.entries);
			}
			else {
				entries.addAll(0, trNext.entries);
			}
		}
	}

	public void addEntry(Pair<String, Long> entry) {
		addEntry(entry, true);
	}

	public void addEntry(Pair<String, Long> entry, boolean tail) {
		// Null entries are ignored.
		if (entry != null) {
			if (tail) {
				entries.add(entry);
			}
			else {
				entries.add(0, entry);
			}
		}
	}

	public void addMark(String category) {
		addMark(category, true);
	}

	public void addMark(String category, boolean tail) {
		// A category that StringUtils.isEmpty rejects adds no entry.
		if (!StringUtils.isEmpty(category)) {
			long timestamp = System.currentTimeMillis();
			Pair<String, Long> entry = new Pair<String, Long>(category,
					timestamp);
			addEntry(entry, tail);
		}
	}

	/**
	 * Uses the same comma-joined key=value format that fromString reads, with no trailing comma.
	 */
	@Override
	public String toString() {
		String res = "";
		for (int i = 0; i < entries.size(); i++) {
			Pair<String, Long> entry = entries.get(i);
			res += StringUtils.format("%s=%d", entry.getKey(), entry.getValue());
			if (i != entries.size() - 1) {
				res += ",";
			}
		}
		return res;
	}
}
