/*
 * Runs a caller-supplied SQL query against a DB2 for i database over JDBC and copies each result
 * row into a Slckpf. getDataFromDB opens a fresh connection per call, hands a Statement to
 * getResult, and closes the connection through try-with-resources once the list is built. Because
 * getResult copies every value into plain objects before returning, the list stays usable after
 * the connection closes.
 */
package com.example.demoaviva.util;

import com.example.demoaviva.dto.Slckpf;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Service;

@Service
public class Life400DBConnection {


    /**
     * Loads the driver class by name before asking DriverManager for the connection, and switches
     * auto-commit off before returning it.
     */
    private static Connection getConnection() throws ClassNotFoundException, SQLException {
        System.out.println("Starting connection to LIFe AS400");
        String DRIVER = "com.ibm.as400.access.AS400JDBCDriver";
        System.out.println("DRIVER   " + DRIVER);
        String URL = "jdbc:as400://as400host.example;naming=system;errors=full";
        System.out.println("URL   " + URL);
        Class.forName(DRIVER);
        System.out.println("DRIVER loaded   ");
        Connection con = DriverManager.getConnection(URL, "<db-user>", "<db-password>");
        System.out.println("successfully connected");
        con.setAutoCommit(false);
        return con;
    }

    /**
     * The data argument is the full SQL text, executed as given; each call opens and closes its
     * own connection.
     */
    public List<Slckpf> getDataFromDB(String data) throws SQLException, ClassNotFoundException {

        try (Connection con = getConnection()) {

            System.out.println("getConnection was successful ........");
            Statement stmt = con.createStatement();
            System.out.println("createStatement was successful ........");

            return getResult(data, stmt);
        }
    }

    /**
     * Maps columns by position, so the query must return at least fifteen columns in the order
     * below; fewer columns makes getString throw SQLException.
     */
    private List<Slckpf> getResult(String data, Statement stmt) throws SQLException {

        System.out.println("Query data  :." + data);

        ResultSet rs = stmt.executeQuery(data); // Execute the query and obtain the ResultSet

        System.out.println("Query executed successfully ");

        List<Slckpf> slckpfsLst = new ArrayList<>();

        System.out.println("Extracting result ");

        System.out.println("ResultSet " + rs.toString());

        // A query matching no rows returns an empty list rather than null.
        while (rs.next()) {

            Slckpf slckpf = new Slckpf();

            System.out.println("RESULST >>>  ");
            System.out.println(rs.getString(1));

            // Column 1 fills entityp and column 3 fills entity, which is not the order the fields
            // are declared in.
            slckpf.setEntityp(rs.getString(1));
            slckpf.setCompany(rs.getString(2));
            slckpf.setEntity(rs.getString(3));
            slckpf.setLcksts(rs.getString(4));
            slckpf.setProctrancd(rs.getString(5));
            slckpf.setUser(rs.getString(6));
            slckpf.setTermId(rs.getString(7));
            slckpf.setTransactionTime(rs.getString(8));
            slckpf.setTransactionDate(rs.getString(9));
            slckpf.setSysjob(rs.getString(10));
            slckpf.setSysuser(rs.getString(11));
            slckpf.setSysnbr(rs.getString(12));
            slckpf.setUser_profile(rs.getString(13));
            slckpf.setJob_name(rs.getString(14));
            slckpf.setDatime(rs.getString(15));
            slckpfsLst.add(slckpf);

        }
        rs.close();
        return slckpfsLst;

    }


}
