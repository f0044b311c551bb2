// Stand-in replacement for the maker's in-house library (see README): an FTP session through commons-net.
// Each transfer ends the session.
package com.infomedia.comm.ftp;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.apache.commons.net.ftp.FTP;
import org.apache.commons.net.ftp.FTPClient;

public class ClienteFTP {

    private final FTPClient client = new FTPClient();

    private ClienteFTP() {
    }

    public static ClienteFTP getInstance(FTPServerVO server) throws IOException {
        ClienteFTP cliente = new ClienteFTP();
        String[] host = server.getHost().split(":");
        cliente.client.connect(host[0], host.length > 1 ? Integer.parseInt(host[1]) : FTP.DEFAULT_PORT);
        if (!cliente.client.login(server.getUser(), server.getPassword())) {
            cliente.client.disconnect();
            throw new IOException("Acceso denegado a " + server.getHost() + ": " + cliente.client.getReplyString());
        }
        cliente.client.enterLocalPassiveMode();
        cliente.client.setFileType(FTP.BINARY_FILE_TYPE);
        return cliente;
    }

    public boolean fncbCambiaDirectorio(String directory) throws IOException {
        return client.changeWorkingDirectory(directory);
    }

    public void send(String name, byte[] content) throws IOException {
        try {
            if (!client.storeFile(name, new ByteArrayInputStream(content))) {
                throw new IOException("No se pudo enviar " + name + ": " + client.getReplyString());
            }
        } finally {
            client.disconnect();
        }
    }

    public InputStream getInputStream(String directory, String file) throws IOException {
        try {
            ByteArrayOutputStream content = new ByteArrayOutputStream();
            if (!client.retrieveFile(directory + "/" + file, content)) {
                throw new IOException("No se pudo leer " + directory + "/" + file + ": " + client.getReplyString());
            }
            return new ByteArrayInputStream(content.toByteArray());
        } finally {
            client.disconnect();
        }
    }
}
