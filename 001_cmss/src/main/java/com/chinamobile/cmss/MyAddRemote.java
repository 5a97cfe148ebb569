package com.chinamobile.cmss;

import com.mathworks.toolbox.javabuilder.pooling.Poolable;

import java.rmi.RemoteException;

/**
 * MyAdd 的远程接口。
 *
 * MyAddRemote 类提供应用程序的方法定义：
 * 调用这些方法以调用已编译的应用程序。
 */
public interface MyAddRemote extends Poolable{

   
    /**
     * 远程调用 MATLAB 函数 myadd。
     * 应用程序错误或网络错误将作为 RemoteException 抛出。
     *
     */
    public Object[] myadd(int nargout, Object... rhs) throws RemoteException;

     /**
     * 释放此 MyAdd 实例的远程资源。
     *
     */
    public void dispose() throws RemoteException;
}
