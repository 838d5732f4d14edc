package app.core;

/**
 * 选项
 */
public final class Option {

    /**
     * 选项模式
     * 默认为 {@link #MODE_DEFAULT}
     */
    public int mode = MODE_DEFAULT;

    /**
     * 默认缺省选择
     */
    public static final int MODE_DEFAULT = 1;

    /**
     * 选项名称
     */
    public String name;

}
