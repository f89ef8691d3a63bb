package com.RenveRex.CardofTesting;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.Polygon;
import java.awt.geom.AffineTransform;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import javax.imageio.ImageIO;

/**
 * Stand-in for the engine's renderer: draws with Java2D on an 800x480 canvas, which the window of
 * bb_app shows and which works headless too. Images come from the program's resources and are
 * drawn untinted: the colour applies to shapes and text, the alpha to everything.
 */
class bb_graphics{
    private static final BufferedImage g_canvas=new BufferedImage(800,480,BufferedImage.TYPE_INT_RGB);
    private static final Graphics2D g_gc=g_canvas.createGraphics();
    private static Font g_font;
    static int g_DeviceWidth(){
        return g_canvas.getWidth();
    }
    static int g_DeviceHeight(){
        return g_canvas.getHeight();
    }
    static BufferedImage g_Canvas(){
        return g_canvas;
    }
    /** The frames of a resource image, laid out left to right and then row by row. */
    static BufferedImage[] g_LoadImage(String t_path,int t_w,int t_h,int t_frames){
        try(InputStream t_in=bb_graphics.class.getResourceAsStream("/"+t_path)){
            BufferedImage t_img=ImageIO.read(t_in);
            BufferedImage[] t_out=new BufferedImage[t_frames];
            int t_across=t_img.getWidth()/t_w;
            for(int t_n=0;t_n<t_frames;t_n++){
                t_out[t_n]=t_img.getSubimage(t_n%t_across*t_w,t_n/t_across*t_h,t_w,t_h);
            }
            return t_out;
        }catch(IOException|RuntimeException t_e){
            throw new RuntimeException("cannot load image "+t_path,t_e);
        }
    }
    /** No font file ships with the game: text uses the JDK's bold sans-serif at 32 pixels. */
    static void g_LoadFont(String t_path){
        g_font=new Font(Font.SANS_SERIF,Font.BOLD,32);
    }
    static void g_Cls(int t_r,int t_g,int t_b){
        g_gc.setTransform(new AffineTransform());
        g_SetColor(t_r,t_g,t_b,1.0f);
        g_gc.fillRect(0,0,g_canvas.getWidth(),g_canvas.getHeight());
    }
    private static int g_Clamp(float t_v){
        return Math.max(0,Math.min(255,(int)t_v));
    }
    /** Colour 0..255 a channel, alpha 0..1, for everything drawn after it. */
    static void g_SetColor(float t_r,float t_g,float t_b,float t_a){
        g_gc.setColor(new Color(g_Clamp(t_r),g_Clamp(t_g),g_Clamp(t_b)));
        g_gc.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER,Math.max(0.0f,Math.min(1.0f,t_a))));
    }
    static void g_DrawRect(float t_x,float t_y,float t_w,float t_h){
        g_gc.fill(new Rectangle2D.Float(t_x,t_y,t_w,t_h));
    }
    static void g_DrawOval(float t_x,float t_y,float t_w,float t_h){
        g_gc.fill(new Ellipse2D.Float(t_x,t_y,t_w,t_h));
    }
    static void g_DrawPoly(float[] t_xy){
        Polygon t_p=new Polygon();
        for(int t_n=0;t_n<t_xy.length;t_n+=2){
            t_p.addPoint(Math.round(t_xy[t_n]),Math.round(t_xy[t_n+1]));
        }
        g_gc.fill(t_p);
    }
    /** Draws the image centred on x,y, turned by t_rot degrees and scaled by t_sx,t_sy. */
    static void g_DrawImage(BufferedImage t_img,float t_x,float t_y,float t_rot,float t_sx,float t_sy){
        AffineTransform t_old=g_gc.getTransform();
        g_gc.translate(t_x,t_y);
        g_gc.rotate(-Math.toRadians(t_rot));
        g_gc.scale(t_sx,t_sy);
        g_gc.drawImage(t_img,-t_img.getWidth()/2,-t_img.getHeight()/2,null);
        g_gc.setTransform(t_old);
    }
    private static FontMetrics g_Metrics(float t_size){
        return g_gc.getFontMetrics(g_font.deriveFont(g_font.getSize2D()*t_size));
    }
    static float g_TextWidth(String t_txt,float t_size){
        return g_Metrics(t_size).stringWidth(t_txt);
    }
    static float g_TextHeight(float t_size){
        return g_Metrics(t_size).getHeight();
    }
    /** Draws text whose top left corner is x,y. */
    static void g_DrawText(String t_txt,float t_x,float t_y,float t_size){
        FontMetrics t_fm=g_Metrics(t_size);
        g_gc.setFont(t_fm.getFont());
        g_gc.drawString(t_txt,t_x,t_y+t_fm.getAscent());
    }
}
