package com.chinamobile.cmss;

import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWCtfClassLoaderSource;
import com.mathworks.toolbox.javabuilder.MWCtfExtractLocation;
import com.mathworks.toolbox.javabuilder.MWException;
import com.mathworks.toolbox.javabuilder.internal.MWMCR;

/**
 * 与编译的应用程序相关联的 MCRFactory。
 */
public class CmssMCRFactory {
    private static final String sComponentId = "cmss_4EBEB7F6AE32EBDECDD71F2125A824CA";
    private static final String sComponentName = "cmss";
    /**
     * Default options extract the CTF to the cache and load it through this class's class loader.
     * The no-argument newInstance and the fallback for options without a CTF source both use them.
     */
    private static final MWComponentOptions sDefaultComponentOptions = new MWComponentOptions(new Object[]
    {MWCtfExtractLocation.EXTRACT_TO_CACHE, new MWCtfClassLoaderSource(CmssMCRFactory.class) });
    private CmssMCRFactory() {
        // Never called
    }
    /**
     * 创建 MCR 实例。此方法将为 MATLAB Builder for Java
     * 库创建新的 MCR 实例。可以使用获得的
     * com.mathworks.toolbox.javabuilder.MWMCR API 调用 MCR 的内置功能。
     * 如果选项中未指定 CTF 来源，则使用默认的类加载器来源。
     * 
     * @param componentOptions 定义在创建 MCR 实例时使用的选项。
     * 此选项加载和提取 CTF 配置。
     * 
     * @return 新的 MCR 实例
     * @exception MWException 发生应用程序错误。
     */
    public static MWMCR newInstance(MWComponentOptions componentOptions) throws MWException {
        // The caller's options are copied before the default CTF source is set, so the object
        // passed in is never modified. Null options fail here.
        if (null == componentOptions.getCtfSource()) {
            componentOptions = new MWComponentOptions(componentOptions);
            componentOptions.setCtfSource(sDefaultComponentOptions.getCtfSource());
        }
        // The component name and id tie the MCR to the CTF content of this component.
        return MWMCR.newInstance(
                                 componentOptions, CmssMCRFactory.class, sComponentName, 
                                 sComponentId,
                                 new int[]{9,2,0}
        );
    }
    /**
     * 创建 MCR 实例。此方法使用一组默认选项
     * 创建 MCR 实例，从类路径加载 CTF 并将其提取到缓存。
     * 要完全控制为 MCR 加载和提取 CTF 的方式，
     * 可使用带 MWComponentOptions 参数的 newInstance 版本。
     * 
     * @return 新的 MCR 实例
     * @exception MWException 发生应用程序错误。
     */
    public static MWMCR newInstance() throws MWException {
        return newInstance(sDefaultComponentOptions);
    }
}
