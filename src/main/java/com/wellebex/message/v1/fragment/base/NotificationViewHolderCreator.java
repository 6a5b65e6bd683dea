/*
 * Adapter factory that asks the owning fragment for a new row view holder on every call and
 * ignores the position, so each MessageBaseFragment subclass decides the row layout.
 */
package com.wellebex.message.v1.fragment.base;

import com.wellebex.core.adapter.ViewHolderBase;
import com.wellebex.core.adapter.ViewHolderCreator;

import java.util.Map;

class NotificationViewHolderCreator implements ViewHolderCreator<Map<String, Object>> {

	final MessageBaseFragment fragment;

	NotificationViewHolderCreator(MessageBaseFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public ViewHolderBase<Map<String, Object>> createViewHolder(int position) {
		return fragment.getNotificationViewHolder();
	}

}
