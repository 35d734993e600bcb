package syronor.data;

import TableModel.ListTableModel;

import java.sql.*;
import java.util.*;
import java.util.logging.*;

import sistema.IdSistema;

// Base of every data class: one shared connection, opened on first use from conexion.properties.
public class Conexion {

    private static Connection cn;

    private static synchronized Connection conectar() throws Exception {
        if (cn == null || cn.isClosed()) {
            Properties p = new Properties();
            p.load(Conexion.class.getResourceAsStream("/conexion.properties"));
            cn = DriverManager.getConnection(p.getProperty("url"), p.getProperty("usuario"), p.getProperty("clave"));
        }
        return cn;
    }

    // The rows of vista under the caller's where clause; null on error.
    protected ResultSet consulta(String vista, IdSistema Id) {
        try {
            return conectar().createStatement().executeQuery("select * from " + vista + " " + Id.getCondicion());
        } catch (Exception ex) {
            Logger.getLogger(Conexion.class.getName()).log(Level.SEVERE, null, ex);
            return null;
        }
    }

    protected ListTableModel lista(String vista, IdSistema Id) {
        try (ResultSet rs = consulta(vista, Id)) {
            return new ListTableModel(rs);
        } catch (Exception ex) {
            return null;
        }
    }

    private Object corre(String sql, Object... valores) throws Exception {
        try (PreparedStatement ps = conectar().prepareStatement(sql)) {
            for (int i = 0; i < valores.length; i++) {
                ps.setObject(i + 1, valores[i]);
            }
            if (!ps.execute()) {
                return ps.getUpdateCount();
            }
            ResultSet rs = ps.getResultSet();
            return rs.next() ? rs.getObject(1) : null;
        }
    }

    // {true, first column of the first row, or the update count}; {false, message} on error.
    protected Object[] ejecuta(String sql, Object... valores) {
        try {
            return new Object[]{true, corre(sql, valores)};
        } catch (Exception ex) {
            return new Object[]{false, ex.getMessage()};
        }
    }

    // In one transaction: the header, returning its id, then the detail once per row with (id, row...).
    protected Object[] grabaDocumento(String cabecera, Object[] valores, String detalle, List<Object[]> filas) {
        try {
            conectar().setAutoCommit(false);
            try {
                Object id = corre(cabecera, valores);
                for (Object[] fila : filas) {
                    Object[] v = new Object[fila.length + 1];
                    v[0] = id;
                    System.arraycopy(fila, 0, v, 1, fila.length);
                    corre(detalle, v);
                }
                cn.commit();
                return new Object[]{true, id};
            } finally {
                cn.rollback();
                cn.setAutoCommit(true);
            }
        } catch (Exception ex) {
            return new Object[]{false, ex.getMessage()};
        }
    }
}
