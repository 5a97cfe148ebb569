/*
 * Turns an HA JDBC URL into the current master's JDBC URL. The constructor splits the URL into a
 * ZooKeeper connect string and a trailing path, and getMasterURLInZK reads /hugetable/HA and
 * appends that path.
 */
package com.chinamobile.cmss.ht.ZooKeeper;

import com.chinamobile.cmss.ht.message.DbException;

import org.apache.zookeeper.ZooKeeper;
import org.apache.zookeeper.data.Stat;

public class HAClient {
	private String zkAddress;
	private String remaining = "";
	private final int TIMEOUT = 10000;

	public HAClient(String url) {
		if (!url.startsWith("jdbc:ha://")) {
			throw new RuntimeException(
					"Invalid HA URL : "
			+ url + ". Must start with prefix");
		}
		this.zkAddress = url.substring("jdbc:ha://".length());
		int end = zkAddress.indexOf('/');
		if (end != -1) {
			remaining = zkAddress.substring(end);
			zkAddress = zkAddress.substring(0, end);
		}
	}

	public String getMasterURLInZK() {
		try (ZooKeeper zoo = new ZooKeeper(zkAddress, TIMEOUT, null)) {
			Stat stat = zoo.exists("/hugetable/HA", null);
			if (null != stat) {
				byte[] data = zoo.getData("/hugetable/HA", false, stat);
				if (null != data) {
					String url = new String(data);
					return "jdbc:hugetable:" + url + remaining;
				}
			}
			// Reached when the node is missing or holds no data.
			throw new RuntimeException("Cluster unavailable right now");
		} catch (Throwable t) {
			// Every failure, including the one above, passes through DbException.convert.
			throw DbException.convert(t);
		}
	}
}
