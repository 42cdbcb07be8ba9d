/*
 * An enum of ad providers, with ADMOB as its only constant.
 */
package com.cyrilio.games.carbuilder;

enum AdProvider {
	ADMOB
}
