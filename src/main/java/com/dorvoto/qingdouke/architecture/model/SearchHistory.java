/*
 * Wraps one search string, compared by content.
 */
package com.dorvoto.qingdouke.architecture.model;

public class SearchHistory {

	public static final String KEY = "SEARCH_HISTORY_KEY";

	public final String content;

	public SearchHistory(String content) {
		this.content = content;
	}

	@Override
	public boolean equals(Object obj) {
		// Throws NullPointerException if this content is null and obj is a SearchHistory.
		return obj instanceof SearchHistory && ((SearchHistory) obj).content.equals(content);
	}
}
