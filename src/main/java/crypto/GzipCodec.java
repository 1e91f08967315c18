/*
 * Compresses and decompresses whole byte arrays in memory with the GZIP format, copying through
 * 4096-byte buffers. Both methods close their streams in finally blocks and swallow any close
 * failure, so only read, write or format errors reach the caller as IOException.
 */
package crypto;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class GzipCodec{

    /**
     * Inflates a complete GZIP byte array. Input that is not GZIP data, or that is truncated,
     * makes the GZIPInputStream constructor or read throw IOException.
     */
    public static byte[] gunzip(byte[] bytes)throws IOException{

        ByteArrayInputStream bi=null;
        GZIPInputStream gi=null;
        ByteArrayOutputStream output=null;
        byte[]result;
        try {
            bi=new ByteArrayInputStream(bytes);
            gi=new GZIPInputStream(bi);
            byte[]buffer=new byte[0x1000];
            int count;
            output=new ByteArrayOutputStream();
           while ((count=gi.read(buffer,0,buffer.length))!=-1){

               output.write(buffer,0,count);

           }

           output.flush();

           result=output.toByteArray();
        }finally {
        // Each close has its own try, so a stream that was never created (still null) cannot stop
        // the others from closing.
        try{output.close();} catch ( Exception e){}
        try{gi.close();} catch ( Exception e){}
        try{bi.close();} catch ( Exception e){}
        }

        return result;
    }

    /**
     * Returns the GZIP encoding of ub. An empty array still produces a valid stream containing
     * only the header and trailer.
     */
    public static byte[] gzip(byte[] ub)throws IOException{
        ByteArrayInputStream in=null;
        ByteArrayOutputStream huffman=null;
        GZIPOutputStream gzipOutput=null;
        byte[]ko;
        try{
            in=new ByteArrayInputStream(ub);
            huffman=new ByteArrayOutputStream();
            gzipOutput=new GZIPOutputStream(huffman);
            byte[] buf=new byte[0x1000];
            int count;
            while ((count=in.read(buf))!=-1) {
                gzipOutput.write(buf,0,count);

            }

            gzipOutput.flush();
            // finish writes the remaining deflated data and the GZIP trailer. It must run before
            // toByteArray, or the returned bytes would be incomplete.
            gzipOutput.finish();

            ko=huffman.toByteArray();
        }finally {
            if(in!=null){try{in.close();}catch (Exception e){}}
            if(huffman!=null){try{huffman.close();}catch (Exception e){}}
            if(gzipOutput!=null){try{gzipOutput.close();}catch (Exception e){}}
        }

        return ko;
    }
}
