// Stand-in replacement for the maker's in-house library (see README): an FTP server's address and login.
package com.infomedia.comm.ftp;

public class FTPServerVO {

    private final String host;
    private final String user;
    private final String password;

    public FTPServerVO(String host, String user, String password) {
        this.host = host;
        this.user = user;
        this.password = password;
    }

    public String getHost() {
        return host;
    }

    public String getUser() {
        return user;
    }

    public String getPassword() {
        return password;
    }
}
