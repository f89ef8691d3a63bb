package com.RenveRex.CardofTesting;

import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;
import java.util.Arrays;

/**
 * The game's framework module, agaw: the screen it lays out against, a draw queue that
 * g_RenderWorld draws, input, assets, the flow between menus and play, effects, the score boards,
 * the settings and what the online scores need. c_MyGame calls it; it runs on the engine
 * stand-ins in stubs/.
 */
class bb_agaw{
    static int g_jscrw=bb_graphics.g_DeviceWidth();
    static int g_jscrh=bb_graphics.g_DeviceHeight();
    static int g_AGAW_Orientation=0;
    static float[] g_plr=new float[100];
    static float[] g_obj=new float[2010];
    static int[] g_kdis=new int[11];
    static int[] g_Joy_Disable=new int[10];
    static int g_mdAll=0;
    static int g_Sprtup=0;
    static int g_HasQuit=0;
    static int[] g_AGAW_MenuPos=new int[48];
    static int[] g_AGAW_Score=new int[80];
    static int[] g_AGAW_OnScore=new int[80];
    static String[] g_AGAW_OnName=new String[80];
    static int[] g_AGAW_Set=new int[101];
    static int g_AGAW_Loader=0;
    static int g_AGAW_GameMode=0;
    static int g_AGAW_GameType=0;
    static int g_AGAW_OptCred=0;
    static int g_AGAW_EndofGame=0;
    static int g_AGAW_Paused=0;
    static int g_AGAW_Levels=3;
    static int g_AGAW_LastRank=-1;
    static int g_AGAW_LastPlay=0;
    static int g_AGAW_AllowName=0;
    static int g_AGAW_CanSend=1;
    static int g_AGAW_ForceSend=0;
    static int g_AGAW_OnlineBoard=0;
    static int g_AGAW_WebQueue=0;
    static int g_AGAW_GameNum=0;
    static int g_AGAW_GameVersion=0;
    static String g_AGAW_WebReceived="";
    private static String g_keyword="";
    private static String g_name="";
    private static String g_userid="";
    private static String g_typed="";
    private static int g_rowpos=0;
    private static java.util.ArrayList<String[]> g_credit=new java.util.ArrayList<String[]>();
    private static int g_ouya=0;
    private static int g_analogue=0;
    private static int g_mix=0;
    private static int g_mouseplay=0;
    private static int g_clsr=0;
    private static int g_clsg=0;
    private static int g_clsb=0;
    private static float g_r=255.0f;
    private static float g_g=255.0f;
    private static float g_b=255.0f;
    private static float g_a=1.0f;
    private static float g_sx=1.0f;
    private static float g_sy=1.0f;
    private static float g_rot=0.0f;
    // The length of the draw queue after the last frame of play, drawn again while paused.
    private static int g_fieldsprt=0;
    private static float g_mx=0.0f;
    private static float g_my=0.0f;
    private static BufferedImage[][] g_img=new BufferedImage[100][];
    private static int[] g_sfx=new int[100];
    // The draw queue: 14 floats an entry (kind 1 image, 2 rect, 3 oval, 4 triangle, 5 text; six
    // values; colour, alpha, size and rotation), and the text of text entries.
    private static float[] g_spr=new float[14*2048];
    private static String[] g_sprtxt=new String[2048];
    // Particles, 7 floats each: life, x, y, step x, step y, image, frame.
    private static float[] g_part=new float[7*512];
    // Popups, 3 floats each: life, x, y; and their text.
    private static float[] g_pop=new float[3*64];
    private static String[] g_poptxt=new String[64];
    static int g_SetGameNumber(int t_num){
        g_AGAW_GameNum=t_num;
        return 0;
    }
    static int g_SetKeyword(String t_word){
        g_keyword=t_word;
        return 0;
    }
    static int g_AllowName(int t_on){
        g_AGAW_AllowName=t_on;
        return 0;
    }
    static int g_ShowQuitButton(int t_on){
        g_HasQuit=t_on;
        return 0;
    }
    static int g_SetOUYA(int t_on){
        g_ouya=t_on;
        return 0;
    }
    static int g_AllowMouseAnalogue(int t_on){
        g_analogue=t_on;
        return 0;
    }
    static int g_MixControls(int t_on){
        g_mix=t_on;
        return 0;
    }
    static int g_SetSet(int t_index,int t_value){
        g_AGAW_Set[t_index]=t_value;
        return 0;
    }
    static int g_SetCLSCol(int t_r,int t_g,int t_b,float t_a){
        g_clsr=t_r;
        g_clsg=t_g;
        g_clsb=t_b;
        return 0;
    }
    static int g_ResetDraw(){
        g_r=255.0f;
        g_g=255.0f;
        g_b=255.0f;
        g_a=1.0f;
        g_sx=1.0f;
        g_sy=1.0f;
        g_rot=0.0f;
        return 0;
    }
    /** An alpha of -100 keeps the alpha in force. */
    static int g_SetCol(float t_r,float t_g,float t_b,float t_a){
        g_r=t_r;
        g_g=t_g;
        g_b=t_b;
        if(t_a!=-100.0f){
            g_a=t_a;
        }
        return 0;
    }
    static int g_Alpha(float t_a){
        g_a=t_a;
        return 0;
    }
    /** A t_sy of -37171 makes it equal to t_sx. */
    static int g_SetSize(float t_sx,float t_sy){
        g_sx=t_sx;
        g_sy=t_sy==-37171.0f ? t_sx : t_sy;
        return 0;
    }
    static int g_SetRot(float t_deg){
        g_rot=t_deg;
        return 0;
    }
    private static void g_Queue(int t_kind,float t_1,float t_2,float t_3,float t_4,float t_5,float t_6,String t_txt){
        if(g_Sprtup==g_sprtxt.length){
            g_spr=Arrays.copyOf(g_spr,g_spr.length*2);
            g_sprtxt=Arrays.copyOf(g_sprtxt,g_sprtxt.length*2);
        }
        float[] t_e={t_kind,t_1,t_2,t_3,t_4,t_5,t_6,g_r,g_g,g_b,g_a,g_sx,g_sy,g_rot};
        System.arraycopy(t_e,0,g_spr,g_Sprtup*14,14);
        g_sprtxt[g_Sprtup]=t_txt;
        g_Sprtup=g_Sprtup+1;
    }
    /** Clears to the SetCLSCol colour and draws the calls queued this frame, in order. */
    static int g_RenderWorld(){
        bb_graphics.g_Cls(g_clsr,g_clsg,g_clsb);
        for(int t_n=0;t_n<g_Sprtup;t_n=t_n+1){
            float[] t_e=Arrays.copyOfRange(g_spr,t_n*14,t_n*14+14);
            bb_graphics.g_SetColor(t_e[7],t_e[8],t_e[9],t_e[10]);
            if(t_e[0]==1.0f){
                bb_graphics.g_DrawImage(g_img[(int)t_e[1]][(int)t_e[2]],t_e[3],t_e[4],t_e[13],t_e[11],t_e[12]);
            }
            if(t_e[0]==2.0f){
                bb_graphics.g_DrawRect(t_e[1],t_e[2],t_e[3],t_e[4]);
            }
            if(t_e[0]==3.0f){
                bb_graphics.g_DrawOval(t_e[1],t_e[2],t_e[3],t_e[4]);
            }
            if(t_e[0]==4.0f){
                bb_graphics.g_DrawPoly(Arrays.copyOfRange(t_e,1,7));
            }
            if(t_e[0]==5.0f){
                bb_graphics.g_DrawText(g_sprtxt[t_n],t_e[1],t_e[2],t_e[11]);
            }
        }
        return 0;
    }
    /** Frame t_frame of image slot t_img, centred on x,y; nothing for a slot not loaded. */
    static int g_DrawImg(int t_img,float t_x,float t_y,int t_frame){
        if(g_img[t_img]!=null && t_frame>=0 && t_frame<g_img[t_img].length){
            g_Queue(1,t_img,t_frame,t_x,t_y,0.0f,0.0f,null);
        }
        return 0;
    }
    /** t_ax and t_ay place the shape against x,y in half-sizes: 0 left/top, 1 centre, 2 right/bottom. */
    static int g_Rect(float t_x,float t_y,float t_w,float t_h,float t_ax,float t_ay){
        g_Queue(2,t_x-t_ax*t_w/2.0f,t_y-t_ay*t_h/2.0f,t_w,t_h,0.0f,0.0f,null);
        return 0;
    }
    static int g_Oval(float t_x,float t_y,float t_w,float t_h,float t_ax,float t_ay){
        g_Queue(3,t_x-t_ax*t_w/2.0f,t_y-t_ay*t_h/2.0f,t_w,t_h,0.0f,0.0f,null);
        return 0;
    }
    static int g_Triangle(float t_x1,float t_y1,float t_x2,float t_y2,float t_x3,float t_y3){
        g_Queue(4,t_x1,t_y1,t_x2,t_y2,t_x3,t_y3,null);
        return 0;
    }
    /** Text aligned as g_Rect aligns shapes, at the size in force; returns its right edge. */
    static int g_Text(float t_x,float t_y,String t_txt,float t_ax,float t_ay,float t_f6,float t_f7){
        float t_w=bb_graphics.g_TextWidth(t_txt,g_sx);
        float t_left=t_x-t_ax*t_w/2.0f;
        g_Queue(5,t_left,t_y-t_ay*bb_graphics.g_TextHeight(g_sx)/2.0f,0.0f,0.0f,0.0f,0.0f,t_txt);
        return (int)(t_left+t_w);
    }
    /** Draws the frame and returns 1 while the mouse is down on it. */
    static int g_Button(int t_img,float t_x,float t_y,int t_frame){
        g_DrawImg(t_img,t_x,t_y,t_frame);
        if(g_img[t_img]==null){
            return 0;
        }
        float t_w=g_img[t_img][0].getWidth()*g_sx;
        float t_h=g_img[t_img][0].getHeight()*g_sy;
        return g_MouseIn(t_x-t_w/2.0f,t_y-t_h/2.0f,t_w,t_h);
    }
    /** 1 while the mouse is down inside the box. */
    static int g_MouseIn(float t_x,float t_y,float t_w,float t_h){
        if(g_mdAll==1 && g_mx>=t_x && g_mx<t_x+t_w && g_my>=t_y && g_my<t_y+t_h){
            return 1;
        }
        return 0;
    }
    static int g_LoadImg(int t_slot,String t_name,int t_w,int t_h,int t_frames){
        g_img[t_slot]=bb_graphics.g_LoadImage("data/"+t_name+".png",t_w,t_h,t_frames);
        return 0;
    }
    static int g_LoadFont(int t_slot,String t_name){
        bb_graphics.g_LoadFont("data/"+t_name);
        return 0;
    }
    /** A t_n of -1 takes the file named by the slot. */
    static int g_LoadSFX(int t_slot,int t_n){
        g_sfx[t_slot]=bb_audio.g_LoadSound("data/"+(t_n==-1 ? t_slot : t_n)+".wav");
        return 0;
    }
    /** Plays nothing while Sound is off. */
    static int g_PlaySFX(int t_slot,float t_channel,float t_volume,float t_pan){
        if(g_AGAW_Set[1]==0 && g_sfx[t_slot]>0){
            bb_audio.g_PlaySound(g_sfx[t_slot]);
        }
        return 0;
    }
    /** Plays nothing while Music is off. */
    static int g_PlayTune(String t_name,int t_loop){
        if(g_AGAW_Set[2]==0){
            bb_audio.g_PlayMusic("data/"+t_name+".ogg",t_loop);
        }
        return 0;
    }
    static int g_StopTune(){
        bb_audio.g_StopMusic();
        return 0;
    }
    /**
     * Nonzero while the control is held: 0 up, 8 down, 3 left, 5 right, 10 fire/select, 11, 12
     * and 20 back (Escape, Backspace, a pad's back). t_who of -2 takes any input: the keys, the
     * mouse in play by mouse, and in pad mode the pads not in g_Joy_Disable.
     */
    static float g_PlayKey(int t_control,int t_who){
        int t_k=0;
        if(t_control==0){
            t_k=bb_input.g_KeyDown(KeyEvent.VK_UP);
        }
        if(t_control==8){
            t_k=bb_input.g_KeyDown(KeyEvent.VK_DOWN);
        }
        if(t_control==3){
            t_k=bb_input.g_KeyDown(KeyEvent.VK_LEFT);
        }
        if(t_control==5){
            t_k=bb_input.g_KeyDown(KeyEvent.VK_RIGHT);
        }
        if(t_control==10){
            t_k=bb_input.g_KeyDown(KeyEvent.VK_SPACE)+bb_input.g_KeyDown(KeyEvent.VK_ENTER);
        }
        if(t_control==11){
            t_k=bb_input.g_KeyDown(KeyEvent.VK_ESCAPE);
        }
        if(t_control==12){
            t_k=bb_input.g_KeyDown(KeyEvent.VK_BACK_SPACE);
        }
        // Play by mouse: a held mouse steers toward its side of the player, on the axis where it
        // is farther, and fires; keys steer and fire beside it only with MixControls.
        boolean t_steer=t_control==0 || t_control==3 || t_control==5 || t_control==8 || t_control==10;
        if(g_analogue==1 && g_mouseplay==1 && g_AGAW_GameMode==10 && t_steer){
            if(g_mix==0){
                t_k=0;
            }
            float t_dx=g_mx-g_plr[18];
            float t_dy=g_my-g_plr[19];
            boolean t_across=Math.abs(t_dx)>Math.abs(t_dy);
            if(g_mdAll==1 && (t_control==10 || t_across && t_control==(t_dx>0.0f ? 5 : 3) || !t_across && t_control==(t_dy>0.0f ? 8 : 0))){
                t_k=t_k+1;
            }
        }
        for(int t_n=0;t_n<=9 && g_ouya==1;t_n=t_n+1){
            if(g_Joy_Disable[t_n]==0){
                t_k=t_k+bb_input.g_JoyDown(t_control,t_n);
            }
        }
        return t_k;
    }
    static int g_LockKeys(){
        g_kdis[0]=1;
        return 0;
    }
    /** Play by mouse if the mouse made the pick, else by keys. */
    static int g_GuessControlMethod(){
        g_mouseplay=g_mdAll;
        return 0;
    }
    /** GameMode becomes t_mode; a t_type above -1 sets GameType. Clears the end and the pause. */
    static int g_Goto(int t_mode,int t_type){
        g_AGAW_GameMode=t_mode;
        if(t_type>-1){
            g_AGAW_GameType=t_type;
        }
        g_AGAW_EndofGame=0;
        g_AGAW_Paused=0;
        g_LockKeys();
        return 0;
    }
    static int g_FlushGame(int t_objs,int t_plr,int t_effects){
        if(t_objs!=0){
            Arrays.fill(g_obj,0.0f);
        }
        if(t_plr!=0){
            Arrays.fill(g_plr,0.0f);
        }
        if(t_effects!=0){
            Arrays.fill(g_part,0.0f);
            Arrays.fill(g_pop,0.0f);
        }
        return 0;
    }
    static int g_EndGame(int t_how){
        g_AGAW_EndofGame=1;
        return 0;
    }
    /** Each frame after a death: "Game Over" and the score, then mode 1, back to the menu. */
    static int g_GameOver(){
        g_AGAW_EndofGame=g_AGAW_EndofGame+1;
        g_ResetDraw();
        g_Text(g_jscrw/2,g_jscrh/2-32,"Game Over",1.0f,1.0f,0.0f,0.0f);
        g_Text(g_jscrw/2,g_jscrh/2+32,String.valueOf((int)g_plr[50]),1.0f,1.0f,0.0f,0.0f);
        if(g_AGAW_EndofGame>180){
            g_Goto(1,-1);
        }
        return 0;
    }
    /**
     * Each play frame: a back control or a click on the pause icon pauses or resumes. While
     * paused the field queued by the last frame of play is drawn again, under "Paused".
     */
    static int g_InGame(){
        if(g_AGAW_Paused==0){
            g_fieldsprt=g_Sprtup;
        }else{
            g_Sprtup=g_fieldsprt;
        }
        g_ResetDraw();
        g_SetSize(0.5f,-37171);
        int t_icon=g_Button(90,g_jscrw-32,32.0f,12);
        if((t_icon!=0 || g_Back()) && g_kdis[0]==0){
            g_LockKeys();
            g_AGAW_Paused=1-g_AGAW_Paused;
        }
        g_Unlock(0);
        g_ResetDraw();
        if(g_AGAW_Paused==1){
            g_Text(g_jscrw/2,g_jscrh/2,"Paused",1.0f,1.0f,0.0f,0.0f);
        }
        return 0;
    }
    private static boolean g_Back(){
        return g_PlayKey(11,-2)!=0.0f || g_PlayKey(12,-2)!=0.0f || g_PlayKey(20,-2)!=0.0f;
    }
    /**
     * Clears the key lock once the mouse and the back controls are up, and with t_all the moves
     * and select too.
     */
    private static void g_Unlock(int t_all){
        if(g_mdAll==0 && !g_Back() && (t_all==0 || g_PlayKey(0,-2)+g_PlayKey(8,-2)+g_PlayKey(10,-2)==0.0f)){
            g_kdis[0]=0;
        }
    }
    /** Reads the mouse and, unless paused, moves the particles and popups. */
    static int g_UpdateWorld(){
        g_mdAll=bb_input.g_MouseDown();
        g_mx=bb_input.g_MouseX();
        g_my=bb_input.g_MouseY();
        if(g_AGAW_Paused==1){
            return 0;
        }
        for(int t_i=0;t_i<g_part.length;t_i=t_i+7){
            if(g_part[t_i]>0.0f){
                g_part[t_i]=g_part[t_i]-1.0f;
                g_part[t_i+1]=g_part[t_i+1]+g_part[t_i+3];
                g_part[t_i+2]=g_part[t_i+2]+g_part[t_i+4];
            }
        }
        for(int t_i=0;t_i<g_pop.length;t_i=t_i+3){
            if(g_pop[t_i]>0.0f){
                g_pop[t_i]=g_pop[t_i]-1.0f;
                g_pop[t_i+2]=g_pop[t_i+2]-1.0f;
            }
        }
        return 0;
    }
    /** Queues the particles and popups above everything else of the frame, fading as they age. */
    static int g_Buffer(){
        g_ResetDraw();
        g_SetSize(0.5f,-37171);
        for(int t_i=0;t_i<g_part.length;t_i=t_i+7){
            if(g_part[t_i]>0.0f){
                g_Alpha(g_part[t_i]/40.0f);
                g_DrawImg((int)g_part[t_i+5],g_part[t_i+1],g_part[t_i+2],(int)g_part[t_i+6]);
            }
        }
        for(int t_n=0;t_n<g_poptxt.length;t_n=t_n+1){
            if(g_pop[t_n*3]>0.0f){
                g_Alpha(g_pop[t_n*3]/40.0f);
                g_Text(g_pop[t_n*3+1],g_pop[t_n*3+2],g_poptxt[t_n],1.0f,1.0f,0.0f,0.0f);
            }
        }
        g_ResetDraw();
        return 0;
    }
    /** A particle of sheet 69+t_kind (70 to 74) thrown from x,y at t_angle degrees. */
    static int g_ThrowParticle(float t_x,float t_y,int t_kind,int t_frame,float t_angle,float t_speed){
        for(int t_i=0;t_i<g_part.length;t_i=t_i+7){
            if(g_part[t_i]<=0.0f){
                float[] t_p={40.0f,t_x,t_y,(float)Math.sin(t_angle*bb_std_lang.D2R)*t_speed,-(float)Math.cos(t_angle*bb_std_lang.D2R)*t_speed,69+t_kind,t_frame};
                System.arraycopy(t_p,0,g_part,t_i,7);
                return 0;
            }
        }
        return 0;
    }
    /** Adds t_points to the score plr[50] and t_n to plr[52], with a "+points" popup at x,y. */
    static int g_Gimme(int t_points,float t_x,float t_y,int t_n){
        g_plr[50]=g_plr[50]+t_points;
        g_plr[52]=g_plr[52]+t_n;
        for(int t_i=0;t_i<g_poptxt.length;t_i=t_i+1){
            if(g_pop[t_i*3]<=0.0f){
                g_pop[t_i*3]=40.0f;
                g_pop[t_i*3+1]=t_x;
                g_pop[t_i*3+2]=t_y;
                g_poptxt[t_i]="+"+t_points;
                return 0;
            }
        }
        return 0;
    }
    /** Sound and Music, each on or off, kept in Set[1] and Set[2] (1 is off), and Back. */
    static int g_Options(){
        String[] t_row={"Sound - "+(g_AGAW_Set[1]==0 ? "On" : "Off"),"Music - "+(g_AGAW_Set[2]==0 ? "On" : "Off"),"Back"};
        int t_pick=g_Rows(t_row,g_AGAW_MenuPos[47]);
        g_AGAW_MenuPos[47]=Math.max(0,g_AGAW_MenuPos[47]-16);
        if(t_pick==2 || g_Back() && g_kdis[0]==0){
            g_Leave();
        }else{
            if(t_pick>-1){
                g_AGAW_Set[1+t_pick]=1-g_AGAW_Set[1+t_pick];
                g_Save();
            }
        }
        return 0;
    }
    /**
     * Rows with a "> " marker that Up and Down move, shifted right by t_dx; returns the row picked
     * this frame by select or a click, else -1.
     */
    private static int g_Rows(String[] t_row,int t_dx){
        g_ResetDraw();
        int t_pick=-1;
        for(int t_n=0;t_n<t_row.length;t_n=t_n+1){
            float t_x=g_jscrw/4+t_dx;
            float t_y=g_jscrh/2+(t_n-1)*56;
            int t_w=g_Text(t_x,t_y,(g_rowpos==t_n ? "> " : "")+t_row[t_n],0.0f,1.0f,0.0f,0.0f);
            if(g_MouseIn(t_x,t_y-24.0f,t_w-t_x,48.0f)!=0){
                t_pick=t_n;
            }
        }
        if(g_PlayKey(10,-2)!=0.0f){
            t_pick=g_rowpos;
        }
        if(g_kdis[0]!=0){
            t_pick=-1;
        }else{
            if(g_PlayKey(0,-2)!=0.0f || g_PlayKey(8,-2)!=0.0f){
                g_rowpos=(g_rowpos+(g_PlayKey(0,-2)!=0.0f ? t_row.length-1 : 1))%t_row.length;
                g_LockKeys();
                g_PlaySFX(98,-1.0f,1.0f,0.0f);
            }
        }
        if(t_pick>-1){
            g_rowpos=t_pick;
            g_LockKeys();
            g_PlaySFX(99,-1.0f,1.0f,0.0f);
        }
        g_Unlock(1);
        return t_pick;
    }
    /** Back to the main menu, with the keys locked so the press that leaves picks nothing there. */
    private static void g_Leave(){
        g_AGAW_OptCred=0;
        g_LockKeys();
        g_PlaySFX(99,-1.0f,1.0f,0.0f);
    }
    /** Each credit's lines that are not empty; Escape, select or a click goes back. */
    static int g_Credits(){
        g_ResetDraw();
        g_SetSize(0.75f,-37171);
        float t_y=64.0f;
        for(String[] t_credit : g_credit){
            for(String t_line : t_credit){
                if(t_line.length()>0){
                    g_Text(g_jscrw/2,t_y,t_line,1.0f,1.0f,0.0f,0.0f);
                    t_y=t_y+32.0f;
                }
            }
            t_y=t_y+24.0f;
        }
        g_ResetDraw();
        if(g_kdis[0]==0 && (g_Back() || g_PlayKey(10,-2)!=0.0f || g_mdAll==1)){
            g_Leave();
        }
        g_Unlock(1);
        return 0;
    }
    /**
     * The name being typed: characters add, Backspace removes, Enter keeps a name that is not
     * blank (saved, and the scores sent under it), Escape leaves it as it was.
     */
    static int g_EnterName(){
        if(g_AGAW_MenuPos[47]==0){
            g_AGAW_MenuPos[47]=1;
            g_typed=g_name;
            while(bb_input.g_GetChar()!=0){
            }
        }
        for(int t_c=bb_input.g_GetChar();t_c!=0 && g_AGAW_OptCred==3;t_c=bb_input.g_GetChar()){
            if(t_c==8 && g_typed.length()>0){
                g_typed=g_typed.substring(0,g_typed.length()-1);
            }
            if(t_c==10 || t_c==13){
                if(!g_typed.isBlank()){
                    g_name=g_typed;
                    g_Save();
                    g_AGAW_ForceSend=1;
                }
                g_Leave();
            }
            if(t_c==27){
                g_Leave();
            }
            if(t_c>=32 && t_c<127 && g_typed.length()<12){
                g_typed=g_typed+(char)t_c;
            }
        }
        g_ResetDraw();
        g_Text(g_jscrw/2,g_jscrh/2-48,"Enter Name",1.0f,1.0f,0.0f,0.0f);
        g_Text(g_jscrw/2,g_jscrh/2+16,g_typed+"_",1.0f,1.0f,0.0f,0.0f);
        return 0;
    }
    /** Clears the credits to the framework's own. */
    static int g_DefaultCredits(){
        g_credit.clear();
        g_AddCredit("Made with the agaw framework","","","","");
        return 0;
    }
    static int g_AddCredit(String t_1,String t_2,String t_3,String t_4,String t_5){
        g_credit.add(new String[]{t_1,t_2,t_3,t_4,t_5});
        return 0;
    }
    /**
     * The scoreboard, its right edge at x and centred on y, and the five best of the board last
     * played, its newest place lit.
     */
    static int g_Draw_Scoreboard(float t_x,float t_y,int t_a,int t_b){
        g_ResetDraw();
        float t_cx=t_x-g_img[82][0].getWidth()/2.0f;
        g_DrawImg(82,t_cx,t_y,0);
        g_SetSize(0.6f,-37171);
        for(int t_n=0;t_n<=4;t_n=t_n+1){
            g_SetCol(255.0f,255.0f,t_n==g_AGAW_LastRank ? 0.0f : 255.0f,1.0f);
            g_Text(t_cx,t_y-96.0f+t_n*48,(t_n+1)+". "+g_AGAW_Score[g_AGAW_LastPlay*20+t_n],1.0f,1.0f,0.0f,0.0f);
        }
        g_ResetDraw();
        return 0;
    }
    /**
     * Reads the boards, the settings, the name, the user ID and the board last played from the
     * state store. A store that is missing or does not parse leaves them all clear.
     */
    static int g_Load(){
        int[] t_score=new int[g_AGAW_Score.length];
        int[] t_set=new int[g_AGAW_Set.length];
        String[] t_line=bb_std_lang.split(bb_app.g_LoadState(),"\n");
        try{
            g_Ints(t_line[0],t_score);
            g_Ints(t_line[1],t_set);
            g_name=t_line[2];
            g_userid=t_line[3];
            g_AGAW_LastPlay=Integer.parseInt(t_line[4]);
        }catch(RuntimeException t_e){
            Arrays.fill(t_score,0);
            Arrays.fill(t_set,0);
            g_name="";
            g_userid="";
            g_AGAW_LastPlay=0;
        }
        System.arraycopy(t_score,0,g_AGAW_Score,0,t_score.length);
        System.arraycopy(t_set,0,g_AGAW_Set,0,t_set.length);
        return 0;
    }
    private static void g_Ints(String t_txt,int[] t_into){
        String[] t_v=bb_std_lang.split(t_txt,",");
        if(t_v.length!=t_into.length){
            throw new NumberFormatException("expected "+t_into.length+" values");
        }
        for(int t_n=0;t_n<t_v.length;t_n=t_n+1){
            t_into[t_n]=Integer.parseInt(t_v[t_n]);
        }
    }
    /**
     * Keeps the boards, the settings, the name, the user ID and the board last played,
     * a line each.
     */
    static int g_Save(){
        c_StringStack t_out=new c_StringStack().m_StringStack_new2();
        t_out.p_Push4(Arrays.toString(g_AGAW_Score).replaceAll("[\\[\\] ]",""));
        t_out.p_Push4(Arrays.toString(g_AGAW_Set).replaceAll("[\\[\\] ]",""));
        t_out.p_Push4(g_name);
        t_out.p_Push4(g_userid);
        t_out.p_Push4(String.valueOf(g_AGAW_LastPlay));
        bb_app.g_SaveState(t_out.p_Join("\n"));
        return 0;
    }
    /** The kept name, else "Enter Name   ". */
    static String g_MyName(){
        if(g_name.length()>0){
            return g_name;
        }
        return "Enter Name   ";
    }
    /** Made the first time it is asked for, and kept. */
    static String g_MyUserID(){
        if(g_userid.length()==0){
            g_userid=Long.toString(System.currentTimeMillis(),36)+g_Rand(100000.0f,999999.0f);
            g_Save();
        }
        return g_userid;
    }
    /**
     * Turns each printable ASCII character about the keyword's character at its place, within the
     * printable range; others pass. Scrambling the result again gives the text back.
     */
    static String g_Scramble(String t_txt){
        char[] t_c=t_txt.toCharArray();
        for(int t_n=0;t_n<t_c.length && g_keyword.length()>0;t_n=t_n+1){
            if(t_c[t_n]>=32 && t_c[t_n]<127){
                int t_k=g_keyword.charAt(t_n%g_keyword.length())-32;
                t_c[t_n]=(char)(32+Math.floorMod(t_k-(t_c[t_n]-32),95));
            }
        }
        return new String(t_c);
    }
    /** A whole number from t_low to t_high, both ends included. */
    static int g_Rand(float t_low,float t_high){
        int t_r=(int)Math.floor(bb_random.g_Rnd2(t_low,t_high+1.0f));
        return Math.min(t_r,(int)Math.floor(t_high));
    }
    static String g_Left(String t_txt,int t_n){
        return t_txt.substring(0,Math.max(0,Math.min(t_n,t_txt.length())));
    }
    static String g_Right(String t_txt,int t_n){
        return t_txt.substring(Math.max(0,t_txt.length()-Math.max(0,t_n)));
    }
    /** t_txt followed by t_rep t_n times. */
    static String g_rstr(String t_txt,int t_n,String t_rep){
        return t_txt+t_rep.repeat(Math.max(0,t_n));
    }
    /** The first slot below t_count whose first float is 0, as slot*t_wide, else -1. */
    static int g_FreeObj(int t_count,int t_wide){
        for(int t_n=0;t_n<t_count;t_n=t_n+1){
            if(g_obj[t_n*t_wide]==0.0f){
                return t_n*t_wide;
            }
        }
        return -1;
    }
}
