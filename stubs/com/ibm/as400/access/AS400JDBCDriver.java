// Stand-in for the LIFe AS400, a server that can't be had here: it takes jdbc:as400: addresses
// and hands each connection to an in-memory H2 database made by stubs/slckpf.sql.
package com.ibm.as400.access;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Properties;

public class AS400JDBCDriver extends org.h2.Driver {

    static {
        try {
            DriverManager.registerDriver(new AS400JDBCDriver());
        } catch (SQLException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    @Override
    public boolean acceptsURL(String url) {
        return url.startsWith("jdbc:as400:");
    }

    @Override
    public Connection connect(String url, Properties info) throws SQLException {
        return acceptsURL(url) ? super.connect("jdbc:h2:mem:as400;INIT=RUNSCRIPT FROM 'stubs/slckpf.sql'", info) : null;
    }
}
