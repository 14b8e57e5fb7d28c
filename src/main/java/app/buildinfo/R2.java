/*
 * Holds fixed integer constants in four nested holder classes, none of which can be instantiated.
 * The Styleable class ties its index constants to the Attr values: StyleableAttrs lists Attr0
 * through Attr6 in order, so each IndexN names the position of AttrN in that array.
 */
package app.buildinfo;

public final class R2 {
  private R2() { }

  public static final class Attr {
    public static final int Attr0 = 2130969428;

    public static final int Attr1 = 2130969429;

    public static final int Attr2 = 2130969430;

    public static final int Attr3 = 2130969431;

    public static final int Attr4 = 2130969432;

    public static final int Attr5 = 2130969433;

    public static final int Attr6 = 2130969434;

    private Attr() { }
  }

  public static final class Id {
    public static final int Id0 = 2131361793;

    public static final int Id1 = 2131361794;

    public static final int Id2 = 2131361798;

    public static final int Id3 = 2131361800;

    private Id() { }
  }

  public static final class Style {
    public static final int Style0 = 2131886198;

    private Style() { }
  }

  public static final class Styleable {
    /**
     * Index0 through Index6 run from 0 to 6 in array order; for example StyleableAttrs[Index3] is
     * Attr.Attr3.
     */
    public static final int Index0 = 0;

    public static final int Index1 = 1;

    public static final int Index2 = 2;

    public static final int Index3 = 3;

    public static final int Index4 = 4;

    public static final int Index5 = 5;

    public static final int Index6 = 6;

    public static final int[] StyleableAttrs = {
      R2.Attr.Attr0,
      R2.Attr.Attr1,
      R2.Attr.Attr2,
      R2.Attr.Attr3,
      R2.Attr.Attr4,
      R2.Attr.Attr5,
      R2.Attr.Attr6
    };

    private Styleable() { }
  }
}
