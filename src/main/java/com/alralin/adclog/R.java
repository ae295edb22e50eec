package com.alralin.adclog;

public final class R {

  private R()  {
  }

  public static final class dimen {

    public static int mohist_utility_large_pad_min_height = 2131100536;

    public static int mohist_utility_large_pad_min_width = 2131100537;

    private dimen() {
    }
  }

  public static final class string {

    public static int app_name = 2131755090;

    public static int hours_ago = 2131755138;

    public static int just_now = 2131755141;

    public static int minutes_ago = 2131755177;

    private string()  {
    }
  }
}
