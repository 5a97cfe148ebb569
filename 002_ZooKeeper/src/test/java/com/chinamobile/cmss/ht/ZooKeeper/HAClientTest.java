/*
 * Starts an in-process ZooKeeper server once for the class on a free local port and checks
 * HAClient against it. A jdbc:ha URL leads the client to read /hugetable/HA and build a
 * jdbc:hugetable URL from the node data. All tests share the server, so the test that creates
 * nodes deletes them in finally; otherwise the missing-node and session tests would see them.
 */
package com.chinamobile.cmss.ht.ZooKeeper;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.chinamobile.cmss.ht.message.DbException;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.apache.zookeeper.CreateMode;
import org.apache.zookeeper.ZooDefs;
import org.apache.zookeeper.ZooKeeper;
import org.apache.zookeeper.server.ServerCnxnFactory;
import org.apache.zookeeper.server.ZooKeeperServer;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class HAClientTest {
    static ServerCnxnFactory factory;
    static String haUrl;

    @BeforeAll
    static void startZooKeeper(@TempDir File dir) throws Exception {
        // Port 0 lets the OS pick a free port, and at most 10 client connections are allowed.
        factory = ServerCnxnFactory.createFactory(new InetSocketAddress("127.0.0.1", 0), 10);
        // The temp dir serves as both snapshot and log directory, with a 2000 ms tick.
        factory.startup(new ZooKeeperServer(dir, dir, 2000));
        // Built from the real bound port, so it is only valid after startup.
        haUrl = "jdbc:ha://127.0.0.1:" + factory.getLocalPort() + "/rest";
    }

    @AfterAll
    static void stopZooKeeper() {
        factory.shutdown();
    }

    @Test
    void masterUrlJoinsTheNodeDataAndTheRest() throws Exception {
        ZooKeeper zk = new ZooKeeper("127.0.0.1:" + factory.getLocalPort(), 10000, event -> { });
        try {
            zk.create("/hugetable", new byte[0], ZooDefs.Ids.OPEN_ACL_UNSAFE, CreateMode.PERSISTENT);
            zk.create("/hugetable/HA", "//10.1.2.3:8080".getBytes(StandardCharsets.UTF_8),
                ZooDefs.Ids.OPEN_ACL_UNSAFE, CreateMode.PERSISTENT);
            assertEquals("jdbc:hugetable://10.1.2.3:8080/rest", new HAClient(haUrl).getMasterURLInZK());
        } finally {
            // Version -1 deletes whatever the version is, and the child goes first because
            // ZooKeeper refuses to delete a node that has children.
            zk.delete("/hugetable/HA", -1);
            zk.delete("/hugetable", -1);
            zk.close();
        }
    }

    @Test
    void missingNodeMeansClusterUnavailable() {
        DbException e = assertThrows(DbException.class, () -> new HAClient(haUrl).getMasterURLInZK());
        assertEquals("Cluster unavailable right now", e.getMessage());
    }

    @Test
    void eachLookupClosesItsSession() throws Exception {
        assertThrows(DbException.class, () -> new HAClient(haUrl).getMasterURLInZK());
        // The server drops a closed session asynchronously, so the count is polled every 50 ms for
        // up to 5 s before the final check.
        long deadline = System.currentTimeMillis() + 5000;
        while (factory.getNumAliveConnections() > 0 && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
        }
        assertEquals(0, factory.getNumAliveConnections());
    }

    @Test
    void urlWithoutHaPrefixIsRejected() {
        // A URL without the jdbc:ha prefix fails in the constructor, and the message quotes the
        // bad URL.
        RuntimeException e = assertThrows(RuntimeException.class, () -> new HAClient("jdbc:hugetable://h:1/rest"));
        assertTrue(e.getMessage().contains("jdbc:hugetable://h:1/rest"), e.getMessage());
    }
}
