package com.chinamobile.cmss;

import com.mathworks.toolbox.javabuilder.Disposable;
import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWCtfDirectorySource;
import com.mathworks.toolbox.javabuilder.MWCtfExtractLocation;
import com.mathworks.toolbox.javabuilder.MWException;
import com.mathworks.toolbox.javabuilder.internal.MWComponentInstance;
import com.mathworks.toolbox.javabuilder.internal.MWFunctionSignature;
import com.mathworks.toolbox.javabuilder.internal.MWMCR;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * MyAdd 类封装与已编译的应用程序的连接。
 * 
 * MyAdd 类提供应用程序的方法定义: 
 * 调用这些方法以调用已编译的应用程序。 
 */
public class MyAdd extends MWComponentInstance<MyAdd> {
    /**
     * 此类所有未释放实例的集合。
     */
    private static final Set<Disposable> sInstances = new HashSet<Disposable>();
    
    /**
     * 指定应用程序的各种函数的
     * MWFunctionSignature。
     */
    private static final MWFunctionSignature sMyaddSignature =
    new MWFunctionSignature(/* max outputs = */ 1,
                           /* has varargout = */ false,
                           /* function name = */ "myadd",
                           /* max inputs = */ 2,
                           /* has varargin = */ false);

    /**
     * 构造一个新的 MyAdd 实例。 
     * 
     * @param mcr 要使用的 MCR 实例。 
     *
     * @throws MWException 发生应用程序错误。 
     */
    private MyAdd(final MWMCR mcr) throws MWException
    {
        // If the superclass constructor throws, the instance is never added to sInstances.
        super(mcr);
        // 添加到集合，以便 dispose 可以清除它。
        synchronized(MyAdd.class) { sInstances.add(this); }
    }

    /** 
     * 构造一个新的 MyAdd 实例。
     *
     * @throws MWException 发生应用程序错误。
     */
    public MyAdd() throws MWException { this(CmssMCRFactory.newInstance()); }

    /** 
     * 构造一个新的 MyAdd 实例的帮助器方法。输入可能是 
     * 文件夹名称、zip 归档名或 ctf 归档名
     */
    private static MWComponentOptions
        getPathToComponentOptions(String path)
    {
        // The same path serves as both the extraction location and the directory the CTF is read
        // from.
        return new MWComponentOptions(
            new MWCtfExtractLocation(path), new MWCtfDirectorySource(path));
    }

    /** 
     * 
     * @param path
     *            MyAdd Compiler CTF 归档的路径。
     *
     * @throws MWException 发生应用程序错误。
     */
    public MyAdd(final String path) throws MWException { 
        this(CmssMCRFactory.newInstance(getPathToComponentOptions(path)));
    }

    /** 
     * 
     * @param componentOptions MyAdd 应用程序的 MWComponentOptions 实例。
     *
     * @throws MWException 发生应用程序错误。
     */
    public MyAdd(final MWComponentOptions componentOptions)
        throws MWException
    {
        this(CmssMCRFactory.newInstance(componentOptions));
    }

    /** 清除类中的本机资源，并解除与 MATLAB（如果适用）的连接。
     */
    @Override
    public void dispose() {
        // The removal runs in finally so the instance leaves sInstances even when the superclass
        // dispose throws.
        try {
            super.dispose();
        } finally {
            // 从静态列表中删除，以便被垃圾回收。
            synchronized(MyAdd.class) { sInstances.remove(this); }
        }
    }
    // 定义应用程序的每个方法的签名，并定义调用该方法的入口点。

    /**
     * 代表 MyAdd 调用 MATLAB 函数 myadd。
     *
     * @param lhs 包含目标位置内容的列表。
     *            本方法结束后，lhs 将包含函数的输出值。
     * @param rhs 调用函数时要使用的输入值的列表
     *
     * @throws MWException 发生应用程序错误。
     */
    public void myadd(List lhs, List rhs) throws MWException {
        fMCR.invoke(lhs, rhs, sMyaddSignature);
    }
    
    /**
     * 代表 MyAdd 调用 MATLAB 函数 myadd。
     *
     * @param lhs 包含目标位置内容的数组。
     *            本方法结束后，lhs 将包含函数的输出值。
     * @param rhs 调用函数时要使用的输入值的数组
     *
     * @throws MWException 发生应用程序错误。
     */
    public void myadd(Object[] lhs, Object[] rhs) throws MWException {
        // Arrays.asList gives views backed by the arrays, so outputs written to the list land in
        // the caller's lhs array.
        fMCR.invoke(Arrays.asList(lhs), Arrays.asList(rhs), sMyaddSignature);
    }
    
    /**
     * 代表 MyAdd 调用 MATLAB 函数 myadd。
     * 此方法不使用 lhs 数组，而是将输出值
     * 作为长度为 nargout 的 Object 数组返回。
     *
     * @param nargout 要返回的输出值的数目。
     * @param rhs 调用函数时要使用的输入值的数组。
     * @return 包含 nargout 个输出值的数组。
     *
     * @throws MWException 发生应用程序错误。
     */
    public Object[] myadd(int nargout, Object... rhs) throws MWException {
        // The array length sets how many outputs are requested. Zero gives an empty result, and a
        // negative nargout throws NegativeArraySizeException before any call.
        Object[] lhs = new Object[nargout];
        fMCR.invoke(
            Arrays.asList(lhs), MWMCR.getRhsCompat(rhs, sMyaddSignature),
            sMyaddSignature);
        // invoke filled lhs through the list view, so this array holds the outputs.
        return lhs;
    }

    /**
     * 使用命令行参数运行 myadd。
     *
     */
    public static void main(String[] args) {
        // Any failure, including errors, is only printed, and main then returns normally.
        try {
            MWMCR mcr = CmssMCRFactory.newInstance();
            mcr.runMain( sMyaddSignature, args);
            mcr.dispose();
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    /**
     * 释放此类所有尚未释放的实例所分配的本机资源，
     * 并清空实例集合。
     */
    public static void disposeAllInstances()
    {
        // Locking on the class monitor matches the constructor and dispose, which update the same
        // set.
        synchronized(MyAdd.class) {
            for (Disposable i : sInstances.toArray(new Disposable[0])) {
                i.dispose();
            }
            sInstances.clear();
        }
    }
}
