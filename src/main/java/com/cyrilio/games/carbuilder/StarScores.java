/*
 * Keeps the best star count per fruit level in static fields, backed by SharedPreferences taken
 * from GingerCartActivity. initPrefs must run before loadStars or saveStars, since both use those
 * fields; saveStars also commits to disk.
 */
package com.cyrilio.games.carbuilder;

import android.content.SharedPreferences;

public class StarScores 
{
	public static SharedPreferences.Editor prefsEditor;
	public static SharedPreferences prefs;
	
	public static int appleStars = 0;
	public static int orangeStars = 0;
	public static int bananaStars = 0;
	
	/**
	 * 999 marks "not cached": saveStars fills it with the total before its own update, and
	 * invalidateTotal puts the marker back.
	 */
	public static int cachedStarTotal = 999;
	
	public static void initPrefs()
	{
		prefsEditor = GingerCartActivity.prefsEditor;
		prefs = GingerCartActivity.prefs;
	}
	
	public static int totalStars()
	{
		return appleStars + orangeStars + bananaStars;
	}
	
	public static void saveStars(FruitType type, int stars)
	{
		if (StarScores.cachedStarTotal == 999)
		{
			cachedStarTotal = StarScores.totalStars();
		}
		
		switch (type)
		{
		case APPLE:
			// Example: stored 2 and new 1 leaves 2 unwritten, while new 2 or 3 is stored; the
			// commit below runs either way.
			if (appleStars <= stars) 
			{
				appleStars = stars;
				prefsEditor.putInt("starOfAppleGame", appleStars);
			}
			break;
		case ORANGE:
			if (orangeStars <= stars) 
			{
				orangeStars = stars;
				prefsEditor.putInt("starOfOrangeGame", orangeStars);
			}
			break;
		case BANANA:
			if (bananaStars <= stars) 
			{
				bananaStars = stars;
				prefsEditor.putInt("starOfBananaGame", bananaStars);
			}
			break;
		}
		prefsEditor.commit();
	}

	public static void invalidateTotal() 
	{
		cachedStarTotal = 999;
	}

	public static int getStars(FruitType type)
	{
		switch (type)
		{
		case APPLE:
			return appleStars;
		case ORANGE:
			return orangeStars;
		case BANANA:
			return bananaStars;
		}
		
		return 0;
	}

	public static void loadStars() 
	{
		appleStars = prefs.getInt("starOfAppleGame", 0);
		orangeStars = prefs.getInt("starOfOrangeGame", 0);
		bananaStars = prefs.getInt("starOfBananaGame", 0);
	}
}
